/*
 * Turns a swipe-to-refresh gesture on the coupon screen into a Retry event on the view model's
 * event flow.
 */
package app.coupon.detail;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.common.state.StateEvent;

import ua.com.wl.presentation.screens.coupon.CouponFragment;
import ua.com.wl.presentation.screens.coupon.CouponFragmentVM;

public final class CouponRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CouponFragment fragment;

    public CouponRefreshListener(CouponFragment couponFragment) {
        this.fragment = couponFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        CouponFragment couponFragment = this.fragment;
        CouponFragmentVM couponFragmentVM = couponFragment.viewModel;
        // If the view model is not yet set, the gesture is dropped without any event.
        MutableStateFlow<StateEvent> mutableStateFlow = null;
        if (couponFragmentVM != null) {
            mutableStateFlow = couponFragmentVM.getEvents();
        }
        if (mutableStateFlow != null) {
            // MutableStateFlow emits only when the new value differs from the current one, so a
            // Retry that is still the current value is not delivered again.
            mutableStateFlow.setValue(StateEvent.Retry.INSTANCE);
        }
    }
}
