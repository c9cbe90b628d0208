/*
 * Passes lifecycle events to SignInFragmentVM. On ON_CREATE it calls requestSmsCode and then
 * collectUiEvents, in that order. On every ON_RESUME it calls getDeepLinkShopId, so that lookup
 * repeats each time the screen resumes. Other events are ignored.
 */
package ua.com.wl.presentation.screens.auth.sign_in;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/** @noinspection ALL*/
public class SignInFragmentVM_LifecycleAdapter implements GeneratedAdapter {
  public final SignInFragmentVM viewModel;

  public SignInFragmentVM_LifecycleAdapter(SignInFragmentVM viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // Each call is approved separately, so the logger can let one run and refuse the other.
      if (!hasLogger || logger.approveCall("requestSmsCode", 1)) {
        viewModel.requestSmsCode();
      }
      if (!hasLogger || logger.approveCall("collectUiEvents", 1)) {
        viewModel.collectUiEvents();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      // Runs on each resume, not only the first.
      if (!hasLogger || logger.approveCall("getDeepLinkShopId", 1)) {
        viewModel.getDeepLinkShopId();
      }
      return;
    }
  }
}
