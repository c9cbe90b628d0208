/*
 * Turns a swipe-to-refresh gesture on the article screen into a StateEvent.Retry written to the
 * view model's command flow. When the fragment has no view model yet, the gesture does nothing.
 */
package article.screen;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.state.StateEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import ua.com.wl.presentation.screens.article.ArticleFragment;
import ua.com.wl.presentation.screens.article.ArticleFragmentVM;

public final class ArticleRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ArticleFragment fragment;

    @Override
    public final void onRefresh() {
        MutableStateFlow<StateEvent> commandFlow;
        ArticleFragment articleFragment = this.fragment;
        Intrinsics.checkNotNullParameter(articleFragment, "this$0");
        ArticleFragmentVM articleFragmentVM = (ArticleFragmentVM) articleFragment.viewModel;
        if (articleFragmentVM == null) {
            commandFlow = null;
        } else {
            commandFlow = articleFragmentVM.commandFlow;
        }
        if (commandFlow != null) {
            // A StateFlow skips a value equal to its current one. So if Retry.INSTANCE is already
            // current, collectors see no new emission.
            commandFlow.setValue(StateEvent.Retry.INSTANCE);
        }
    }

    public ArticleRefreshListener(ArticleFragment articleFragment) {
        this.fragment = articleFragment;
    }
}
