/*
 * Passes lifecycle events to OrderingFragmentVM. ON_CREATE calls updatedShop before
 * collectUiEvents, and each ON_RESUME calls checkDeepLinkExist. Other events are ignored.
 */
package ua.com.wl.presentation.screens.cart.ordering;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/** @noinspection ALL*/
public class OrderingFragmentVM_LifecycleAdapter implements GeneratedAdapter {
  public final OrderingFragmentVM viewModel;

  public OrderingFragmentVM_LifecycleAdapter(OrderingFragmentVM viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // updatedShop is invoked first, before event collection is started.
      if (!hasLogger || logger.approveCall("updatedShop", 1)) {
        viewModel.updatedShop();
      }
      if (!hasLogger || logger.approveCall("collectUiEvents", 1)) {
        viewModel.collectUiEvents();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      // Runs on every resume, so returning to the screen repeats the deep-link check.
      if (!hasLogger || logger.approveCall("checkDeepLinkExist", 1)) {
        viewModel.checkDeepLinkExist();
      }
      return;
    }
  }
}
