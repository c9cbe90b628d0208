/*
 * Abstract binding that holds the chains list and its refresh layout as final fields, each set
 * once by the constructor. It also has a public view model field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ua.com.wl.presentation.screens.chains.ChainsFragmentVM;

/**
 * Base binding for the chains list with pull to refresh (layout fragment_chains).
 */
public abstract class ChainsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Public and not set by this constructor, so it stays null until assigned.
   */
  public ChainsFragmentVM mViewModel;

  public ChainsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }
}
