/*
 * Reacts to each paging LoadState of the shop selector fragment. Once syncing is on, it copies
 * each state into the view model's shops state, and it scrolls the shops list to the top after an
 * initial load. Syncing starts off and is turned on only when a Loaded state finds the fragment's
 * adapter empty while the shops state is idle. No dialog is touched here.
 */
package app.lantazo.ui;

import app.extensions.AppExtensions;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;



import kotlinx.coroutines.flow.MutableStateFlow;

import app.common.state.LoadState;
import app.databinding.LantaZoFragmentBinding;

import ua.com.wl.presentation.screens.shop_selector.LantaZoFragment;
import ua.com.wl.presentation.screens.shop_selector.LantaZoFragmentVM;

public final class LantaZoPagingObserver implements Observer<LoadState> {
    public final LantaZoFragment fragment;
    public LantaZoPagingObserver(LantaZoFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onChanged(LoadState pagingUiState) {
        LantaZoFragment fragment = this.fragment;
        // Once syncing is on, every paging state is forwarded to the view model's flow
        if (fragment.pagingStateSyncEnabled) {
            LantaZoFragmentVM viewModel = fragment.viewModel;
            MutableStateFlow<LoadState> stateFlow;
            if (viewModel == null) {
                stateFlow = null;
            } else {
                stateFlow = viewModel.getShopsState();
            }
            if (stateFlow != null) {
                stateFlow.setValue(pagingUiState);
            }
        }
        if (pagingUiState instanceof LoadState.Loading) {
            // Each Loading overwrites the flag, so only the latest load's initial value counts.
            fragment.scrollToTopPending = ((LoadState.Loading) pagingUiState).initial;
        } else if (pagingUiState instanceof LoadState.Loaded) {
            // A pending scroll waits while syncing is off. It runs on the first Loaded after
            // syncing turns on, unless a non-initial Loading clears it first.
            if (fragment.scrollToTopPending && fragment.pagingStateSyncEnabled) {
                fragment.scrollToTopPending = false;
                LantaZoFragmentBinding binding = fragment.binding;
                if (binding != null) {
                    RecyclerView recyclerView = binding.shopsList;
                    if (recyclerView != null) {
                        AppExtensions.scrollToTop(recyclerView);
                    }
                }
            }
            if (AppExtensions.isEmpty(fragment.adapter)) {
                LantaZoFragmentVM viewModel = fragment.viewModel;
                // The shops flow is wrapped as LiveData here only to ask whether it is idle. With
                // no view model, null is passed instead.
                if (AppExtensions.isIdle(viewModel != null
                        ? FlowLiveDataConversions.asLiveData(viewModel.getShopsState(), AppExtensions.builderContext(viewModel)) : null)) {
                    fragment.pagingStateSyncEnabled = true;
                }
            }
        }
    }
}
