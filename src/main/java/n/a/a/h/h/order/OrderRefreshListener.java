/*
 * Turns a swipe-to-refresh gesture on the order screen into a retry request by setting the view
 * model's order state to StateEvent.Retry. If the fragment has no view model yet, the swipe does
 * nothing.
 */
package n.a.a.h.h.order;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.state.StateEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.ui.fragment.BaseDataBindingFragment;

import ua.com.wl.presentation.screens.order.OrderFragment;
import ua.com.wl.presentation.screens.order.OrderFragmentVM;

public final class OrderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final OrderFragment fragment;

    public OrderRefreshListener(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }

    @Override
    public final void onRefresh() {
        BaseDataBindingFragment orderFragment = this.fragment;
        Intrinsics.checkNotNullParameter(orderFragment, "this$0");
        // The fragment's view model must be an OrderFragmentVM, or this cast throws.
        OrderFragmentVM orderFragmentVM = (OrderFragmentVM) orderFragment.viewModel;
        MutableStateFlow<StateEvent> mutableStateFlow = null;
        if (orderFragmentVM != null) {
            mutableStateFlow = orderFragmentVM.getOrderState();
        }
        if (mutableStateFlow != null) {
            // A state flow drops a value equal to its current one, so a swipe while the state is
            // already Retry emits nothing new.
            mutableStateFlow.setValue(StateEvent.Retry.INSTANCE);
        }
    }
}
