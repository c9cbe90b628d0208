/*
 * Passes only ON_RESUME to SplashFragmentVM and calls getDeepLinkShopId each time the owner
 * resumes.
 */
package ua.com.wl.presentation.screens.auth.splash;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/** @noinspection ALL*/
public class SplashFragmentVM_LifecycleAdapter implements GeneratedAdapter {
  public final SplashFragmentVM viewModel;

  public SplashFragmentVM_LifecycleAdapter(SplashFragmentVM viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    // ON_CREATE and every other event fall through without a call.
    if (event == Lifecycle.Event.ON_RESUME) {
      // A null logger skips the duplicate check and calls straight through.
      if (!hasLogger || logger.approveCall("getDeepLinkShopId", 1)) {
        viewModel.getDeepLinkShopId();
      }
      return;
    }
  }
}
