/*
 * Reacts to each paging load state of the shops list, using two flags held on the fragment,
 * dialogShownFlag and initialLoad. While dialogShownFlag is set, each state is also pushed into
 * the view model's pagingState flow. A Loading state records whether it is the initial load. A
 * Loaded state scrolls the list to the top when both flags are set. A Loaded state with an empty
 * adapter and an idle paging state sets dialogShownFlag.
 */
package ua.com.wl.presentation.screens.establishments.shops.observers;

import app.extensions.AppExtensions;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;


import app.ui.binding.FragmentShopsBinding;
import app.common.state.LoadState;

import kotlinx.coroutines.flow.MutableStateFlow;


import ua.com.wl.presentation.screens.establishments.shops.ShopsFragment;
import ua.com.wl.presentation.screens.establishments.shops.ShopsFragmentVM;

public final class PagingStateObserver implements Observer {
    public final ShopsFragment fragment;

    public PagingStateObserver(ShopsFragment shopsFragment) {
        this.fragment = shopsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        ShopsFragment shopsFragment = this.fragment;
        LoadState loadState = (LoadState) t;
        if (shopsFragment.dialogShownFlag) {
            ShopsFragmentVM viewModel = shopsFragment.viewModel;
            MutableStateFlow<LoadState> pagingState = viewModel == null ? null : viewModel.pagingState;
            if (pagingState != null) {
                pagingState.setValue(loadState);
            }
        }
        if (loadState instanceof LoadState.Loading) {
            shopsFragment.initialLoad = ((LoadState.Loading) loadState).initial;
        } else if (loadState instanceof LoadState.Loaded) {
            // initialLoad is reset before the scroll, so one initial load scrolls the list at most
            // once.
            if (shopsFragment.initialLoad && shopsFragment.dialogShownFlag) {
                shopsFragment.initialLoad = false;
                FragmentShopsBinding binding = shopsFragment.binding;
                if (binding != null) {
                    RecyclerView recyclerView = binding.recyclerView;
                    if (recyclerView != null) {
                        AppExtensions.scrollToTop(recyclerView);
                    }
                }
            }
            if (AppExtensions.isEmpty(shopsFragment.shopsAdapter)) {
                ShopsFragmentVM viewModel = shopsFragment.viewModel;
                // The pagingState flow is turned into LiveData only to test whether it is idle;
                // with no view model, isIdle receives null.
                if (AppExtensions.isIdle(viewModel != null ? FlowLiveDataConversions.asLiveData(viewModel.pagingState, AppExtensions.builderContext(viewModel)) : null)) {
                    shopsFragment.dialogShownFlag = true;
                }
            }
        }
    }
}
