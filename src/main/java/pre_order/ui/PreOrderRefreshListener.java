/*
 * Turns a swipe-to-refresh gesture into a Retry event on the view model's state flow. When the
 * fragment has no view model, the gesture is ignored.
 */
package pre_order.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.fragment.BaseDataBindingFragment;

import app.common.state.StateEvent;

import kotlinx.coroutines.flow.MutableStateFlow;

import ua.com.wl.presentation.screens.pre_order.PreOrderFragment;
import ua.com.wl.presentation.screens.pre_order.PreOrderFragmentVM;

/**
 * Requests a refresh of [PreOrderFragment] on swipe
 */
public final class PreOrderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	public final PreOrderFragment fragment;

	public PreOrderRefreshListener(PreOrderFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onRefresh() {
		BaseDataBindingFragment baseFragment = fragment;
		PreOrderFragmentVM viewModel = (PreOrderFragmentVM) baseFragment.viewModel;
		MutableStateFlow<StateEvent> stateEvent;
		if (viewModel == null) {
			stateEvent = null;
		} else {
			stateEvent = viewModel.stateEvent;
		}
		if (stateEvent != null) {
			// A MutableStateFlow drops a value equal to its current one. So if Retry is still the
			// current value, another swipe emits nothing new.
			stateEvent.setValue(StateEvent.Retry.INSTANCE);
		}
	}
}
