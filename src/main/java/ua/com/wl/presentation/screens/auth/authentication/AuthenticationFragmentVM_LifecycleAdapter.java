/*
 * Passes lifecycle events from an owner to AuthenticationFragmentVM and calls collectUiEvents when
 * ON_CREATE arrives; every other event does nothing.
 */
package ua.com.wl.presentation.screens.auth.authentication;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/** @noinspection ALL*/
public class AuthenticationFragmentVM_LifecycleAdapter implements GeneratedAdapter {
  /**
   * The target of every forwarded call, fixed at construction.
   */
  public final AuthenticationFragmentVM viewModel;

  public AuthenticationFragmentVM_LifecycleAdapter(AuthenticationFragmentVM viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // onAny marks the pass for ON_ANY handlers. This view model has none, so that pass returns at
    // once.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // With no logger the call always runs. With a logger, approveCall can refuse a method
      // already called for this event, so it runs only once.
      if (!hasLogger || logger.approveCall("collectUiEvents", 1)) {
        viewModel.collectUiEvents();
      }
      return;
    }
  }
}
