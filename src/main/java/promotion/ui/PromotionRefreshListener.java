/*
 * Turns a swipe-to-refresh gesture into a Retry event on the promotion view model's load state
 * flow. Without a view model, the gesture does nothing.
 */
package promotion.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.fragment.BaseDataBindingFragment;

import app.common.state.StateEvent;

import kotlinx.coroutines.flow.MutableStateFlow;

import ua.com.wl.presentation.screens.promotion.PromotionFragment;
import ua.com.wl.presentation.screens.promotion.PromotionFragmentVM;

/**
 * Requests a refresh of [PromotionFragment] on swipe
 */
public final class PromotionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	public final PromotionFragment fragment;

	public PromotionRefreshListener(PromotionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onRefresh() {
		BaseDataBindingFragment baseFragment = fragment;
		PromotionFragmentVM viewModel = (PromotionFragmentVM) baseFragment.viewModel;
		MutableStateFlow<StateEvent> stateEvent;
		if (viewModel == null) {
			stateEvent = null;
		} else {
			stateEvent = viewModel.getLoadState();
		}
		if (stateEvent != null) {
			// MutableStateFlow drops a value equal to its current one, so a swipe while Retry is
			// still current emits nothing new.
			stateEvent.setValue(StateEvent.Retry.INSTANCE);
		}
	}
}
