/*
 * Receives paging load states for the orders list and keeps the fragment's flags and its view
 * model in step with them. Once the fragment's isPagingInitialized is true, each state is first
 * copied into the view model's loadState flow. The state then sets or uses pendingScrollToTop to
 * scroll the list to the top, and decides when initialization is complete. Both flags live on the
 * fragment and are shared with it.
 */
package app.purchases.orders;

import app.extensions.AppExtensions;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;



import kotlinx.coroutines.flow.MutableStateFlow;

import app.databinding.OrdersFragmentBindingBase;
import app.common.state.LoadState;

import ua.com.wl.presentation.screens.purchases.orders.OrdersFragment;
import ua.com.wl.presentation.screens.purchases.orders.OrdersFragmentVM;

public final class OrdersPagingObserver implements Observer {
    public final OrdersFragment fragment;

    public OrdersPagingObserver(OrdersFragment ordersFragment) {
        this.fragment = ordersFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        OrdersFragment fragment = this.fragment;
        LoadState pagingUiState = (LoadState) obj;
        // States are forwarded to the view model only once paging is initialized, so early states
        // (the idle list before the first load) never reach it.
        if (fragment.isPagingInitialized) {
            OrdersFragmentVM viewModel = fragment.viewModel;
            MutableStateFlow<LoadState> stateFlow;
            if (viewModel == null) {
                stateFlow = null;
            } else {
                stateFlow = viewModel.loadState;
            }
            if (stateFlow != null) {
                stateFlow.setValue(pagingUiState);
            }
        }
        // Every Loading overwrites the flag. For example, Loading(initial=true) arms a scroll,
        // while a later Loading(initial=false) for another page disarms it.
        if (pagingUiState instanceof LoadState.Loading) {
            fragment.pendingScrollToTop = ((LoadState.Loading) pagingUiState).initial;
        } else if (pagingUiState instanceof LoadState.Loaded) {
            // This check runs before initialization can be set below. So the Loaded state that
            // sets isPagingInitialized neither scrolls nor reaches the view model, and the armed
            // flag stays set until the next Loading overwrites it.
            if (fragment.pendingScrollToTop && fragment.isPagingInitialized) {
                fragment.pendingScrollToTop = false;
                OrdersFragmentBindingBase binding = fragment.binding;
                if (binding != null) {
                    RecyclerView recyclerView = binding.ordersList;
                    if (recyclerView != null) {
                        AppExtensions.scrollToTop(recyclerView);
                    }
                }
            }
            // Initialization is set only on a Loaded state, while the adapter holds no items and
            // the view model's loadState, read as LiveData, is idle. A null view model passes null
            // to isIdle. Nothing here resets the flag to false.
            if (AppExtensions.isEmpty(fragment.adapter)) {
                OrdersFragmentVM viewModel = fragment.viewModel;
                if (AppExtensions.isIdle(viewModel != null ? FlowLiveDataConversions.asLiveData(viewModel.loadState, AppExtensions.builderContext(viewModel)) : null)) {
                    fragment.isPagingInitialized = true;
                }
            }
        }
    }
}
