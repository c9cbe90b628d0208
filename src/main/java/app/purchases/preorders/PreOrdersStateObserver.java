/*
 * Turns paging load states of the pre-orders list into updates on the fragment and its view model,
 * sharing the fragment's isPagingInitialized and pendingScrollToTop flags. The order of steps
 * matters. First the state is copied into the view model's loadState flow, if paging is
 * initialized. Then a Loading state sets the scroll flag. A Loaded state may scroll the
 * recyclerView to the top and may mark paging as initialized.
 */
package app.purchases.preorders;

import app.extensions.AppExtensions;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;



import kotlinx.coroutines.flow.MutableStateFlow;

import app.databinding.PreOrdersFragmentBindingBase;
import app.common.state.LoadState;

import ua.com.wl.presentation.screens.purchases.pre_orders.PreOrdersFragment;
import ua.com.wl.presentation.screens.purchases.pre_orders.PreOrdersFragmentVM;

public final class PreOrdersStateObserver implements Observer {
    public final PreOrdersFragment fragment;

    public PreOrdersStateObserver(PreOrdersFragment preOrdersFragment) {
        this.fragment = preOrdersFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PreOrdersFragment fragment = this.fragment;
        LoadState pagingUiState = (LoadState) obj;
        // Before initialization no state is pushed, so the view model misses the idle list before
        // the first load.
        if (fragment.isPagingInitialized) {
            PreOrdersFragmentVM viewModel = fragment.viewModel;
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
        if (pagingUiState instanceof LoadState.Loading) {
            // The flag takes the initial field of each Loading. So a first-page load (true) arms a
            // scroll, and a later page load (false) clears it.
            fragment.pendingScrollToTop = ((LoadState.Loading) pagingUiState).initial;
        } else if (pagingUiState instanceof LoadState.Loaded) {
            // The scroll needs both flags. During the Loaded that completes initialization,
            // isPagingInitialized is still false at this point, so that state does not scroll. A
            // null binding or recyclerView skips the scroll but still clears the flag.
            if (fragment.pendingScrollToTop && fragment.isPagingInitialized) {
                fragment.pendingScrollToTop = false;
                PreOrdersFragmentBindingBase binding = fragment.binding;
                if (binding != null) {
                    RecyclerView recyclerView = binding.recyclerView;
                    if (recyclerView != null) {
                        AppExtensions.scrollToTop(recyclerView);
                    }
                }
            }
            // Paging is marked initialized once a Loaded state arrives with an empty adapter while
            // the view model's loadState, seen as LiveData, is idle. Once set, this class never
            // clears it.
            if (AppExtensions.isEmpty(fragment.adapter)) {
                PreOrdersFragmentVM viewModel = fragment.viewModel;
                if (AppExtensions.isIdle(viewModel != null ? FlowLiveDataConversions.asLiveData(viewModel.loadState, AppExtensions.builderContext(viewModel)) : null)) {
                    fragment.isPagingInitialized = true;
                }
            }
        }
    }
}
