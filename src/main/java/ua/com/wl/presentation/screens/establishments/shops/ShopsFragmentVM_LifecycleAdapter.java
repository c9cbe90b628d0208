/*
 * Calls observeCityUpdates on the wrapped view model when its owner reaches ON_CREATE; all other
 * events, and the ON_ANY pass, do nothing.
 */
package ua.com.wl.presentation.screens.establishments.shops;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ShopsFragmentVM_LifecycleAdapter implements GeneratedAdapter {
  public final ShopsFragmentVM viewModel;

  public ShopsFragmentVM_LifecycleAdapter(ShopsFragmentVM viewModel) {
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
      // A null logger means no deduplication, so the call always runs; otherwise the logger
      // approves each name and type only once.
      if (!hasLogic || logger.approveCall("observeCityUpdates", 1)) {
        viewModel.observeCityUpdates();
      }
    }
  }
}
