/*
 * Handles a swipe-to-refresh on the chain screen in two steps. It first launches a coroutine in
 * the fragment's lifecycle scope, then sets the view model's state flow to Retry.
 */
package chain.screen;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import app.common.state.StateEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import ua.com.wl.presentation.screens.chain.ChainFragment;
import ua.com.wl.presentation.screens.chain.ChainFragment$attachListeners$1$1;
import ua.com.wl.presentation.screens.chain.ChainFragmentVM;

public final class ChainRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final ChainFragment fragment;

    public ChainRefreshListener(ChainFragment chainFragment) {
        this.fragment = chainFragment;
    }

    @Override
    public final void onRefresh() {
        ChainFragment chainFragment = this.fragment;
        int defaultIndex = ChainFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(chainFragment, "this$0");
        // Tying the coroutine to the fragment's lifecycle scope cancels it when that lifecycle is
        // destroyed. launch returns at once, so the Retry below is set without waiting for the
        // coroutine.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(chainFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChainFragment$attachListeners$1$1(chainFragment, null));
        ChainFragmentVM chainFragmentVM = (ChainFragmentVM) chainFragment.viewModel;
        MutableStateFlow<StateEvent> mutableStateFlow = null;
        if (chainFragmentVM != null) {
            mutableStateFlow = chainFragmentVM.stateFlow;
        }
        if (mutableStateFlow == null) {
            return;
        }
        // If the view model is null, only this Retry step is skipped, because the coroutine above
        // has already started.
        mutableStateFlow.setValue(StateEvent.Retry.INSTANCE);
    }
}
