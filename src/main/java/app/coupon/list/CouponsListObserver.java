/*
 * Follows the paging load state of the coupon list and drives two flags on the fragment. While
 * pendingRefresh is set, each state is copied into the view model's state flow. Loading records
 * whether it is the initial load. The next Loaded then scrolls the list to the top once if both
 * flags are set, and sets pendingRefresh when the adapter has no items and the view model's state
 * reads as idle.
 */
package app.coupon.list;

import app.extensions.AppExtensions;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;



import kotlinx.coroutines.flow.MutableStateFlow;

import app.common.state.LoadState;
import app.databinding.CouponsFragmentBindingBase;

import ua.com.wl.presentation.screens.coupons.CouponsFragment;
import ua.com.wl.presentation.screens.coupons.CouponsFragmentVM;

public final class CouponsListObserver implements Observer {
    public final CouponsFragment fragment;

    public CouponsListObserver(CouponsFragment couponsFragment) {
        this.fragment = couponsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        CouponsFragment couponsFragment = this.fragment;
        LoadState loadState = (LoadState) obj;
        boolean pendingRefresh = couponsFragment.pendingRefresh;
        LiveData liveData = null;
        // Without a view model the state is simply not mirrored.
        if (pendingRefresh) {
            CouponsFragmentVM couponsFragmentVM = couponsFragment.viewModel;
            MutableStateFlow<LoadState> mutableStateFlow = null;
            if (couponsFragmentVM != null) {
                mutableStateFlow = couponsFragmentVM.state;
            }
            if (mutableStateFlow != null) {
                mutableStateFlow.setValue(loadState);
            }
        }
        if (loadState instanceof LoadState.Loading) {
            // A non-initial Loading clears firstLoad, so appending pages never triggers the scroll
            // below.
            couponsFragment.firstLoad = ((LoadState.Loading) loadState).initial;
        } else if (loadState instanceof LoadState.Loaded) {
            if (couponsFragment.firstLoad && couponsFragment.pendingRefresh) {
                // Clearing firstLoad first means later Loaded states in the same cycle leave the
                // scroll position alone.
                couponsFragment.firstLoad = false;
                CouponsFragmentBindingBase binding = couponsFragment.binding;
                if (binding != null) {
                    RecyclerView recyclerView = binding.couponsList;
                    if (recyclerView != null) {
                        AppExtensions.scrollToTop(recyclerView);
                    }
                }
            }
            if (AppExtensions.isEmpty(couponsFragment.adapter)) {
                CouponsFragmentVM couponsFragmentVM2 = couponsFragment.viewModel;
                // The state flow is wrapped as LiveData with the view model's builder context
                // before isIdle checks it; with no view model, the null liveData is passed
                // instead.
                if (AppExtensions.isIdle(couponsFragmentVM2 != null ? FlowLiveDataConversions.asLiveData(couponsFragmentVM2.state, AppExtensions.builderContext(couponsFragmentVM2)) : liveData)) {
                    // Once set, pendingRefresh stays set as far as this observer goes, since
                    // nothing here clears it.
                    couponsFragment.pendingRefresh = true;
                }
            }
        }
    }
}
