/*
 * Applies each paging LoadState to the rubric offers fragment through three of its fields:
 * viewModel, pendingRefresh and initialLoad. While pendingRefresh is true, every state is also
 * pushed into the view model's load-state flow. A Loading state records whether it is initial, and
 * a later Loaded state scrolls the list to the top once for that initial load. A Loaded state can
 * also switch pendingRefresh on, which this observer never switches off.
 */
package app.offers.rubric;

import app.extensions.AppExtensions;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.common.state.LoadState;
import app.ui.binding.RubricOffersFragmentBinding;

import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragmentVM;

public final class RubricPagingObserver implements Observer {
    public final RubricOffersFragment fragment;

    public RubricPagingObserver(RubricOffersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RubricOffersFragment fragment = this.fragment;
        LoadState loadState = (LoadState) obj;
        LiveData liveData = null;
        if (fragment.pendingRefresh) {
            RubricOffersFragmentVM viewModel = (RubricOffersFragmentVM) fragment.viewModel;
            MutableStateFlow<LoadState> pagingState;
            if (viewModel != null) {
                pagingState = viewModel.getLoadState();
            } else {
                pagingState = null;
            }
            if (pagingState != null) {
                pagingState.setValue(loadState);
            }
        }
        if (loadState instanceof LoadState.Loading) {
            fragment.initialLoad = ((LoadState.Loading) loadState).initial;
        } else if (loadState instanceof LoadState.Loaded) {
            // Both flags must be true. Clearing initialLoad keeps the Loaded states of later pages
            // from scrolling again until a new initial Loading arrives.
            if (fragment.initialLoad && fragment.pendingRefresh) {
                fragment.initialLoad = false;
                RubricOffersFragmentBinding binding = (RubricOffersFragmentBinding) fragment.binding;
                if (binding != null) {
                    RecyclerView offersList = binding.offersList;
                    if (offersList != null) {
                        AppExtensions.scrollToTop(offersList);
                    }
                }
            }
            if (AppExtensions.isEmpty(fragment.getAdapter())) {
                RubricOffersFragmentVM viewModel = (RubricOffersFragmentVM) fragment.viewModel;
                // The flow is wrapped in a new LiveData on each call. With no view model, isIdle
                // receives null.
                if (AppExtensions.isIdle(viewModel != null ? FlowLiveDataConversions.asLiveData(viewModel.getLoadState(), AppExtensions.builderContext(viewModel)) : liveData)) {
                    fragment.pendingRefresh = true;
                }
            }
        }
    }
}
