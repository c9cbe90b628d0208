/*
 * On ON_CREATE, subscribes the view model to shop updates and then starts loading business info;
 * other events and the ON_ANY pass return without effect.
 */
package ua.com.wl.presentation.screens.offers.rubrics;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class RubricsFragmentVM_LifecycleAdapter implements GeneratedAdapter {
  public final RubricsFragmentVM viewModel;

  public RubricsFragmentVM_LifecycleAdapter(RubricsFragmentVM viewModel) {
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
      // Each guard lets the call through when no logger is given, or when the logger has not yet
      // approved that name and type.
      if (!hasLogic || logger.approveCall("observeShopUpdates", 1)) {
        viewModel.observeShopUpdates();
      }
      if (!hasLogic || logger.approveCall("loadBusinessInfo", 1)) {
        viewModel.loadBusinessInfo();
      }
    }
  }
}
