/*
 * Reacts to each paging LoadState of the news feed. It updates the fragment's shared flags
 * isLoading and shouldLoad, forwards the state to the view model, and scrolls the list back to the
 * top once a first-page load completes. The fragment owns all of this state; the observer only
 * reads and writes its fields, binding, adapter and view model, any of which may be null before
 * the view exists.
 */
package news.ui;

import app.extensions.AppExtensions;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.NewsFeedFragmentBinding;
import app.common.state.LoadState;


import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import ua.com.wl.presentation.screens.news.NewsFeedFragment;
import ua.com.wl.presentation.screens.news.NewsFeedFragmentVM;

public final class NewsFeedPagingObserver implements Observer {
    public final NewsFeedFragment fragment;

    public NewsFeedPagingObserver(NewsFeedFragment newsFeedFragment) {
        this.fragment = newsFeedFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsFeedFragment newsFeedFragment = this.fragment;
        LoadState loadState = (LoadState) obj;
        Intrinsics.checkNotNullParameter(newsFeedFragment, "this$0");
        // Mirror the paging state into the view model's feed status
        if (newsFeedFragment.isLoading) {
            NewsFeedFragmentVM newsFeedFragmentVM = (NewsFeedFragmentVM) newsFeedFragment.viewModel;
            // Nothing is forwarded while the view model is absent.
            MutableStateFlow<LoadState> feedStatus = newsFeedFragmentVM == null ? null : newsFeedFragmentVM.getFeedStatus();
            if (feedStatus != null) {
                Intrinsics.checkNotNullExpressionValue(loadState, "pagingUiState");
                feedStatus.setValue(loadState);
            }
        }
        if (loadState instanceof LoadState.Loading) {
            // Records whether this load is the initial one, so the next Loaded state knows whether
            // to reset the scroll position.
            newsFeedFragment.shouldLoad = ((LoadState.Loading) loadState).initial;
        } else if (loadState instanceof LoadState.Loaded) {
            // Scrolling happens once per initial load, because shouldLoad is cleared here and
            // later Loaded states leave the position alone. For example, Loading(initial=true)
            // followed by Loaded scrolls to the top, while Loading(initial=false) followed by
            // Loaded does not.
            if (newsFeedFragment.shouldLoad && newsFeedFragment.isLoading) {
                newsFeedFragment.shouldLoad = false;
                NewsFeedFragmentBinding newsFeedFragmentBinding = (NewsFeedFragmentBinding) newsFeedFragment.binding;
                RecyclerView recyclerView = newsFeedFragmentBinding == null ? null : newsFeedFragmentBinding.recyclerView;
                if (recyclerView != null) {
                    AppExtensions.scrollToTop(recyclerView);
                }
            }
            // An empty list combined with a feed status that AppExtensions.isIdle reports as idle
            // sets isLoading again, so the following states are mirrored into the view model once
            // more.
            if (AppExtensions.isEmpty(newsFeedFragment.adapter)) {
                NewsFeedFragmentVM viewModel = (NewsFeedFragmentVM) newsFeedFragment.viewModel;
                if (AppExtensions.isIdle(viewModel == null ? null : FlowLiveDataConversions.asLiveData(viewModel.getFeedStatus(), AppExtensions.builderContext(viewModel)))) {
                    newsFeedFragment.isLoading = true;
                }
            }
        }
    }
}
