/*
 * Watches the bookings list's LoadState and keeps three pieces of fragment state in step. Loading
 * updates isInitialLoading. A Loaded state scrolls to the top after the first initial load once
 * paging is ready, and sets isPagingReady when the adapter is empty and the view model's state is
 * idle. Until that flag is set, states are not forwarded to the view model's state flow.
 */
package app.bookings.listeners;

import app.extensions.AppExtensions;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;



import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.common.state.LoadState;

import app.ui.binding.BookingsFragmentBinding;

import ua.com.wl.presentation.screens.bookings.BookingsFragment;
import ua.com.wl.presentation.screens.bookings.BookingsFragmentVM;

public final class BookingsPagingObserver implements Observer {
    public final BookingsFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BookingsFragment this_apply = this.fragment;
        LoadState it = (LoadState) obj;
        Intrinsics.checkNotNullParameter(this_apply, "this$0");
        // Once paging is ready, every new state is passed on to the view model.
        if (this_apply.isPagingReady) {
            BookingsFragmentVM viewModel = (BookingsFragmentVM) this_apply.viewModel;
            MutableStateFlow<LoadState> state;
            if (viewModel == null) {
                state = null;
            } else {
                state = viewModel.state;
            }
            if (state != null) {
                state.setValue(it);
            }
        }
        // Each Loading records whether it is an initial load, overwriting the previous value.
        if (it instanceof LoadState.Loading) {
            this_apply.isInitialLoading = ((LoadState.Loading) it).initial;
        } else if (it instanceof LoadState.Loaded) {
            // Only the first Loaded after an initial Loading, while paging is ready, scrolls;
            // clearing the flag stops later loads from jumping back to the top.
            if (this_apply.isInitialLoading && this_apply.isPagingReady) {
                this_apply.isInitialLoading = false;
                BookingsFragmentBinding fragmentBinding = (BookingsFragmentBinding) this_apply.binding;
                if (fragmentBinding != null) {
                    RecyclerView recyclerView = fragmentBinding.recyclerView;
                    if (recyclerView != null) {
                        AppExtensions.scrollToTop(recyclerView);
                    }
                }
            }
            if (AppExtensions.isEmpty(this_apply.adapter)) {
                BookingsFragmentVM viewModel3 = (BookingsFragmentVM) this_apply.viewModel;
                // The view model's state flow is wrapped as LiveData in the view model's context
                // before the idle check, and with no view model null is passed to isIdle.
                if (AppExtensions.isIdle(viewModel3 == null ? null : FlowLiveDataConversions.asLiveData(viewModel3.state, AppExtensions.builderContext(viewModel3)))) {
                    this_apply.isPagingReady = true;
                }
            }
        }
    }

    public BookingsPagingObserver(BookingsFragment fragment) {
        this.fragment = fragment;
    }
}
