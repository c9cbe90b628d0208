/*
 * Calls observeChanges on the wrapped MainActivityVM once the owner is created; no other lifecycle
 * event, including the ON_ANY pass, reaches the view model.
 */
package ua.com.wl.presentation.screens.main;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MainActivityVM_LifecycleAdapter implements GeneratedAdapter {
  public final MainActivityVM viewModel;

  public MainActivityVM_LifecycleAdapter(MainActivityVM viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogic = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // Without a logger the call is unconditional; with one, it runs only on the first approval
      // of this name.
      if (!hasLogic || logger.approveCall("observeChanges", 1)) {
        viewModel.observeChanges();
      }
    }
  }
}
