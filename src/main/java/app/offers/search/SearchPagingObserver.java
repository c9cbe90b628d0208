/*
 * Applies each paging LoadState to the search offers fragment through its viewModel, isDataLoaded
 * and isFirstLoad fields. While isDataLoaded is true, every state is also pushed into the view
 * model's shopState flow. A Loading state records whether it is initial, and a later Loaded state
 * scrolls the recycler view to the top once for that initial load. A Loaded state can also turn
 * isDataLoaded on, which this observer never turns off.
 */
package app.offers.search;

import app.extensions.AppExtensions;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;


import androidx.lifecycle.Observer;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.common.state.LoadState;
import app.databinding.SearchOffersBindingBase;

import ua.com.wl.presentation.screens.offers.search.SearchOffersFragment;
import ua.com.wl.presentation.screens.offers.search.SearchOffersFragmentVM;

public final class SearchPagingObserver implements Observer {
    public final SearchOffersFragment fragment;

    public SearchPagingObserver(SearchOffersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SearchOffersFragment fragment = this.fragment;
        LoadState loadState = (LoadState) obj;
        LiveData liveData = null;
        // Until isDataLoaded is set, states are not copied into shopState at all.
        if (fragment.isDataLoaded) {
            SearchOffersFragmentVM searchOffersFragmentVM = (SearchOffersFragmentVM) fragment.viewModel;
            MutableStateFlow<LoadState> shopState;
            if (searchOffersFragmentVM != null) {
                shopState = searchOffersFragmentVM.shopState;
            } else {
                shopState = null;
            }
            if (shopState != null) {
                shopState.setValue(loadState);
            }
        }
        if (loadState instanceof LoadState.Loading) {
            fragment.isFirstLoad = ((LoadState.Loading) loadState).initial;
        } else if (loadState instanceof LoadState.Loaded) {
            // Both flags must be true. Clearing isFirstLoad keeps the Loaded states of later pages
            // from scrolling again until a new initial Loading arrives.
            if (fragment.isFirstLoad && fragment.isDataLoaded) {
                fragment.isFirstLoad = false;
                SearchOffersBindingBase binding = (SearchOffersBindingBase) fragment.binding;
                if (binding != null) {
                    RecyclerView offersRecyclerView = binding.recyclerView;
                    if (offersRecyclerView != null) {
                        AppExtensions.scrollToTop(offersRecyclerView);
                    }
                }
            }
            if (AppExtensions.isEmpty(fragment.getAdapter())) {
                SearchOffersFragmentVM vm = (SearchOffersFragmentVM) fragment.viewModel;
                // shopState is wrapped in a new LiveData on each call. With no view model, isIdle
                // receives null.
                if (AppExtensions.isIdle(vm != null ? FlowLiveDataConversions.asLiveData(vm.shopState, AppExtensions.builderContext(vm)) : liveData)) {
                    fragment.isDataLoaded = true;
                }
            }
        }
    }
}
