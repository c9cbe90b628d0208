/*
 * Handles pull-to-refresh on the offer screen by setting the view model's bonuses state to Retry,
 * so that its collectors can react to the change.
 */
package offer.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.state.StateEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import ua.com.wl.presentation.screens.offer.OfferFragment;
import ua.com.wl.presentation.screens.offer.OfferFragmentVM;

public final class OfferRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final OfferFragment fragment;

    public OfferRefreshListener(OfferFragment offerFragment) {
        this.fragment = offerFragment;
    }

    @Override
    public final void onRefresh() {
        OfferFragment offerFragment = this.fragment;
        Intrinsics.checkNotNullParameter(offerFragment, "this$0");
        OfferFragmentVM offerFragmentVM = (OfferFragmentVM) offerFragment.viewModel;
        MutableStateFlow<StateEvent> bonusesFlow = offerFragmentVM == null ? null : offerFragmentVM.bonusesFlow;
        if (bonusesFlow != null) {
            // StateFlow drops a value equal to the current one, so a second swipe while the state
            // is still Retry emits nothing new.
            bonusesFlow.setValue(StateEvent.Retry.INSTANCE);
        }
    }
}
