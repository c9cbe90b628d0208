/*
 * An abstract base binding that holds a plain View, a RecyclerView and a SwipeRefreshLayout, all
 * assigned by constructor position, plus a mutable view model field that stays null until
 * assigned. The constructor forwards the component, root view and slot count to ViewDataBinding
 * before storing the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ua.com.wl.presentation.screens.offers.novelty.NoveltyOffersFragmentVM;

public abstract class NoveltyOffersFragmentBinding extends ViewDataBinding {
    public NoveltyOffersFragmentVM viewModel;
    public final View emptyView;
    public final RecyclerView offersList;
    public final SwipeRefreshLayout refreshLayout;

    public NoveltyOffersFragmentBinding(Object bindingComponent, View view, int localFieldCount, View view2, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
      super(bindingComponent, view, localFieldCount);
      this.emptyView = view2;
      this.offersList = recyclerView;
      this.refreshLayout = swipeRefreshLayout;
    }
}
