/*
 * Tracks the promotion screen's paging load state. Once paging is marked observed, each state is
 * copied into the view model's shop state flow. Loading states set the initial-loading flag. A
 * Loaded state with an empty offers adapter and an idle shop state marks paging as observed.
 */
package promotion.ui;

import app.extensions.AppExtensions;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.Observer;

import app.common.state.LoadState;


import kotlinx.coroutines.flow.MutableStateFlow;

import ua.com.wl.presentation.screens.promotion.PromotionFragment;
import ua.com.wl.presentation.screens.promotion.PromotionFragmentVM;

/**
 * Observes the paging load state for [PromotionFragment]
 */
public final class PromotionPagingObserver implements Observer {
	public final PromotionFragment fragment;

	public PromotionPagingObserver(PromotionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object it) {
		LoadState pagingUiState = (LoadState) it;
		// Forwarding runs before the flags below change. So the Loaded state that first sets
		// isPagingObserved is not itself forwarded; only later states are.
		if (fragment.isPagingObserved) {
			PromotionFragmentVM viewModel = (PromotionFragmentVM) fragment.viewModel;
			MutableStateFlow<LoadState> pagingState;
			if (viewModel == null) {
				pagingState = null;
			} else {
				pagingState = viewModel.getShopState();
			}
			if (pagingState != null) {
				pagingState.setValue(pagingUiState);
			}
		}
		if (pagingUiState instanceof LoadState.Loading) {
			// Copies the loading state's initial flag, so a later non-initial load clears
			// isInitialLoading as well.
			fragment.isInitialLoading = ((LoadState.Loading) pagingUiState).initial;
		} else if (pagingUiState instanceof LoadState.Loaded) {
			if (fragment.isInitialLoading && fragment.isPagingObserved) {
				fragment.isInitialLoading = false;
			}
			if (AppExtensions.isEmpty(fragment.offersAdapter)) {
				PromotionFragmentVM viewModel = (PromotionFragmentVM) fragment.viewModel;
				if (AppExtensions.isIdle(viewModel != null ? FlowLiveDataConversions.asLiveData(viewModel.getShopState(), AppExtensions.builderContext(viewModel)) : null)) {
					fragment.isPagingObserved = true;
				}
			}
		}
	}
}
