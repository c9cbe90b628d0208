/*
 * Copies each LoadState from the offers paging stream into the fragment's view model and updates
 * two fragment flags, isSetUp and shouldAutoLoad. Once isSetUp is true, every state is written
 * into the view model's offers MutableStateFlow. A Loading state records in shouldAutoLoad whether
 * it is the initial load. The next Loaded state after an initial load scrolls the offers list to
 * the top once. A Loaded state that finds the adapter empty and the view model's state idle sets
 * isSetUp, so later states get forwarded.
 */
package ua.com.wl.presentation.screens.offers.listeners.novelty;

import app.extensions.AppExtensions;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.recyclerview.widget.RecyclerView;


import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.ui.binding.NoveltyOffersFragmentBinding;
import app.common.state.LoadState;

import ua.com.wl.presentation.screens.offers.novelty.NoveltyOffersFragment;
import ua.com.wl.presentation.screens.offers.novelty.NoveltyOffersFragmentVM;

public final class NoveltyPagingStateObserver implements Observer {
    public final NoveltyOffersFragment fragment;

    public NoveltyPagingStateObserver(NoveltyOffersFragment noveltyOffersFragment) {
        this.fragment = noveltyOffersFragment;
    }

    @Override // d.q.Observer
    public final void onChanged(Object obj) {
        NoveltyOffersFragment noveltyOffersFragment = this.fragment;
        LoadState loadState = (LoadState) obj;
        int unsetValue = NoveltyOffersFragment.UNSET_VALUE;
        Intrinsics.checkNotNullParameter(noveltyOffersFragment, "this$0");
        // States that arrive before isSetUp is true are not copied into the flow. A null view
        // model also skips the write.
        if (noveltyOffersFragment.isSetUp) {
            NoveltyOffersFragmentVM noveltyOffersFragmentVM = (NoveltyOffersFragmentVM) noveltyOffersFragment.viewModel;
            MutableStateFlow<LoadState> mutableStateFlow = noveltyOffersFragmentVM == null ? null : noveltyOffersFragmentVM.getOffersState();
            if (mutableStateFlow != null) {
                Intrinsics.checkNotNullExpressionValue(loadState, "pagingUiState");
                mutableStateFlow.setValue(loadState);
            }
        }
        if (loadState instanceof LoadState.Loading) {
            // Every Loading overwrites the flag, so a non-initial Loading cancels a pending scroll
            // to the top.
            noveltyOffersFragment.shouldAutoLoad = ((LoadState.Loading) loadState).initial;
        } else if (loadState instanceof LoadState.Loaded) {
            // Both flags must be true. shouldAutoLoad is cleared first, so later Loaded states do
            // not scroll again.
            if (noveltyOffersFragment.shouldAutoLoad && noveltyOffersFragment.isSetUp) {
                noveltyOffersFragment.shouldAutoLoad = false;
                NoveltyOffersFragmentBinding noveltyOffersFragmentBinding = (NoveltyOffersFragmentBinding) noveltyOffersFragment.binding;
                RecyclerView recyclerView = noveltyOffersFragmentBinding == null ? null : noveltyOffersFragmentBinding.offersList;
                if (recyclerView != null) {
                    AppExtensions.scrollToTop(recyclerView);
                }
            }
            // This is the only place in this observer where isSetUp becomes true. The offers flow
            // is converted with asLiveData using the context from builderContext and then checked
            // by isIdle. With no view model, isIdle receives null.
            if (AppExtensions.isEmpty(noveltyOffersFragment.getAdapter())) {
                NoveltyOffersFragmentVM noveltyOffersFragmentVM = (NoveltyOffersFragmentVM) noveltyOffersFragment.viewModel;
                if (AppExtensions.isIdle(noveltyOffersFragmentVM == null ? null : FlowLiveDataConversions.asLiveData(noveltyOffersFragmentVM.getOffersState(), AppExtensions.builderContext(noveltyOffersFragmentVM)))) {
                    noveltyOffersFragment.isSetUp = true;
                }
            }
        }
    }
}
