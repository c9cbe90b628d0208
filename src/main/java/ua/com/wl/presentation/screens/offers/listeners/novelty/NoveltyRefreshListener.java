package ua.com.wl.presentation.screens.offers.listeners.novelty;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.screens.offers.novelty.NoveltyOffersFragment;
import ua.com.wl.presentation.screens.offers.novelty.NoveltyOffersFragment$attachListeners$1$1;

/**
 * Starts the refresh job from the fragment's scope on each swipe.
 */
public final class NoveltyRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NoveltyOffersFragment fragment;

    public NoveltyRefreshListener(NoveltyOffersFragment noveltyOffersFragment) {
        this.fragment = noveltyOffersFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        NoveltyOffersFragment noveltyOffersFragment = this.fragment;
        int unsetValue = NoveltyOffersFragment.UNSET_VALUE;
        Intrinsics.checkNotNullParameter(noveltyOffersFragment, "this$0");
        // Mask 3 leaves the first two launch arguments at their defaults.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(noveltyOffersFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoveltyOffersFragment$attachListeners$1$1(noveltyOffersFragment, null));
    }
}
