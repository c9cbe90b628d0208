/*
 * Turns a swipe-to-refresh gesture on the booking screen into a Retry event on the fragment view
 * model's UI state flow. The fragment's viewModel field is read at refresh time, so the listener
 * can be created before the view model exists.
 */
package app.bookings.booking;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.common.state.StateEvent;
import app.ui.fragment.BaseDataBindingFragment;

import ua.com.wl.presentation.screens.bookings.booking.BookingFragment;
import ua.com.wl.presentation.screens.bookings.booking.BookingFragmentVM;

public final class BookingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BookingFragment fragment;

    @Override
    public final void onRefresh() {
        BaseDataBindingFragment fragment = this.fragment;
        // If the fragment has no view model yet, or it exposes no flow, the gesture does nothing.
        BookingFragmentVM viewModel = (BookingFragmentVM) fragment.viewModel;
        MutableStateFlow<StateEvent> uiStateFlow;
        if (viewModel == null) {
            uiStateFlow = null;
        } else {
            uiStateFlow = viewModel.getUiStateFlow();
        }
        if (uiStateFlow != null) {
            // A StateFlow ignores a value equal to its current one, so Retry is emitted again only
            // after the flow has held some other value.
            uiStateFlow.setValue(StateEvent.Retry.INSTANCE);
        }
    }

    public BookingRefreshListener(BookingFragment fragment) {
        this.fragment = fragment;
    }
}
