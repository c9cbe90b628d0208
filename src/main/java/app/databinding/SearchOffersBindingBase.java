/*
 * Declares the views and the view model field shared by the offer search binding: a cart spacer,
 * the result list and the empty container root. The constructor hands the component, root and
 * local field count to ViewDataBinding and stores the given views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.wl.presentation.screens.offers.search.SearchOffersFragmentVM;

public abstract class SearchOffersBindingBase extends ViewDataBinding {

  public final View cartSpaceView;

  public final RecyclerView recyclerView;

  public final FrameLayout emptyContainer;
  /**
   * Written by the subclass's setVariable and read during its binding pass; null until set.
   */
  public SearchOffersFragmentVM mViewModel;
  public SearchOffersBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View cartSpaceView, RecyclerView recyclerView, FrameLayout emptyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartSpaceView = cartSpaceView;
    this.recyclerView = recyclerView;
    this.emptyContainer = emptyContainer;
  }
}
