/*
 * Connects the SwipeRefreshLayout pull gesture to the fragment's offers adapter. On every call
 * onRefresh checks that the captured fragment is non-null, fetches the adapter through getAdapter
 * and asks it to refresh.
 */
package ua.com.wl.presentation.screens.offers.listeners.novelty;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.screens.offers.novelty.NoveltyOffersFragment;

public final class NoveltyRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Captured once at construction and used on every refresh for as long as the listener stays
     * registered.
     */
    public final NoveltyOffersFragment fragment;

    public NoveltyRefreshListener(NoveltyOffersFragment noveltyOffersFragment) {
        this.fragment = noveltyOffersFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        NoveltyOffersFragment noveltyOffersFragment = this.fragment;
        int unsetValue = NoveltyOffersFragment.UNSET_VALUE;
        Intrinsics.checkNotNullParameter(noveltyOffersFragment, "this$0");
        // Each swipe reloads the offers from their first page.
        noveltyOffersFragment.getAdapter().refresh();
    }
}
