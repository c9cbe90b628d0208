/*
 * Abstract binding base for a news feed screen. It holds the list, the swipe-refresh layout and a
 * public view model slot, stores the two views and passes its int parameter straight to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ua.com.wl.presentation.screens.news.NewsFeedFragmentVM;

public abstract class NewsFeedFragmentBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public NewsFeedFragmentVM viewModel;

    public NewsFeedFragmentBinding(Object component, View view, int fieldId, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(component, view, fieldId);

        this.recyclerView = recyclerView;
        this.swipeRefresh = refreshLayout;
    }
}
