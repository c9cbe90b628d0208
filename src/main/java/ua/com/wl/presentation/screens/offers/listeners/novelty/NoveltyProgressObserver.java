/*
 * Shows or hides the fragment's emptyView from a Boolean stream. True sets it to VISIBLE (0) and
 * false sets it to GONE (8). If the binding or its emptyView is null, the change is dropped
 * without error.
 */
package ua.com.wl.presentation.screens.offers.listeners.novelty;

import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.NoveltyOffersFragmentBinding;

import ua.com.wl.presentation.screens.offers.novelty.NoveltyOffersFragment;

public final class NoveltyProgressObserver implements Observer {
    public final NoveltyOffersFragment fragment;

    public NoveltyProgressObserver(NoveltyOffersFragment noveltyOffersFragment) {
        this.fragment = noveltyOffersFragment;
    }

    @Override // d.q.Observer
    public final void onChanged(Object obj) {
        NoveltyOffersFragment noveltyOffersFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int unsetValue = NoveltyOffersFragment.UNSET_VALUE;
        Intrinsics.checkNotNullParameter(noveltyOffersFragment, "this$0");
        NoveltyOffersFragmentBinding noveltyOffersFragmentBinding = (NoveltyOffersFragmentBinding) noveltyOffersFragment.binding;
        View view = noveltyOffersFragmentBinding == null ? null : noveltyOffersFragmentBinding.emptyView;
        if (view == null) {
            return;
        }
        Intrinsics.checkNotNullExpressionValue(bool, "isActive");
        // checkNotNullExpressionValue rejects a null value before the unboxing, so the stream must
        // emit non-null Booleans.
        view.setVisibility(bool.booleanValue() ? 0 : 8);
    }
}
