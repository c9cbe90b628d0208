/*
 * Ties the visibility of the chain screen's empty layout to each paging LoadState that is
 * observed, so that layout tracks whatever load state is published.
 */
package chain.screen;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import app.databinding.ChainFragmentBinding;
import app.common.state.LoadState;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.screens.chain.ChainFragment;

public final class ChainPagingStateObserver implements Observer {

    public final ChainFragment fragment;

    public ChainPagingStateObserver(ChainFragment chainFragment) {
        this.fragment = chainFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ChainFragment chainFragment = this.fragment;
        LoadState loadState = (LoadState) obj;
        Intrinsics.checkNotNullParameter(chainFragment, "this$0");
        ChainFragmentBinding chainFragmentBinding = (ChainFragmentBinding) chainFragment.binding;
        // The layout is fetched from the current binding on every change. With no binding or no
        // empty layout, the update is dropped.
        ViewGroup viewGroup = chainFragmentBinding == null ? null : chainFragmentBinding.mEmptyLayout;
        if (viewGroup == null) {
            return;
        }
        // A null load state fails here, before contentVisibility is ever asked for a value.
        Intrinsics.checkNotNullExpressionValue(loadState, "pagingUiState");
        // The visibility value comes straight from contentVisibility on the load state.
        viewGroup.setVisibility(LoadState.contentVisibility(loadState, 0, 1, null));
    }
}
