package ua.com.wl.presentation.screens.offers.listeners.novelty;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.perf.util.URLWhitelist;

import h.s.b.Intrinsics;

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
        Intrinsics.f(noveltyOffersFragment, "this$0");
        // Mask 3 leaves the first two launch arguments at their defaults.
        URLWhitelist.Y2(URLWhitelist.d2(noveltyOffersFragment), null, null, new NoveltyOffersFragment$attachListeners$1$1(noveltyOffersFragment, null), 3, null);
    }
}
