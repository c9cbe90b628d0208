/*
 * Handles a swipe-to-refresh on the shop screen by setting the view model's state flow to Retry.
 * This is the only step taken; no coroutine is launched here.
 */
package shop.screen;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.state.StateEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import ua.com.wl.presentation.screens.shop.ShopFragment;
import ua.com.wl.presentation.screens.shop.ShopFragmentVM;

public final class ShopRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ShopFragment fragment;

    public ShopRefreshListener(ShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        ShopFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ShopFragmentVM viewModel = (ShopFragmentVM) fragment.viewModel;
        MutableStateFlow<StateEvent> stateFlow = null;
        if (viewModel != null) {
            stateFlow = viewModel.stateFlow;
        }
        // A fragment with no view model, or a view model without a state flow, makes the refresh
        // do nothing.
        if (stateFlow == null) {
            return;
        }
        stateFlow.setValue(StateEvent.Retry.INSTANCE);
    }
}
