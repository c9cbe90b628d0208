/*
 * Passes lifecycle events to SignUpFragmentVM: collectUiEvents on ON_CREATE and getDeepLinkShopId
 * on every ON_RESUME. Other events are ignored.
 */
package ua.com.wl.presentation.screens.auth.sign_up;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/** @noinspection ALL*/
public class SignUpFragmentVM_LifecycleAdapter implements GeneratedAdapter {
  public final SignUpFragmentVM viewModel;

  public SignUpFragmentVM_LifecycleAdapter(SignUpFragmentVM viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The ON_ANY pass returns early because no handler is registered for it.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      if (!hasLogger || logger.approveCall("collectUiEvents", 1)) {
        viewModel.collectUiEvents();
      }
      return;
    }
    // Runs on each resume, so coming back to the screen repeats the deep-link lookup.
    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("getDeepLinkShopId", 1)) {
        viewModel.getDeepLinkShopId();
      }
      return;
    }
  }
}
