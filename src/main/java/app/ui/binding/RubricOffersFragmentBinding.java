/*
 * Base binding for a rubric offers screen. It keeps the offers list and the swipe-refresh layout
 * as public final fields, set once after the base class takes the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragmentVM;

public abstract class RubricOffersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView offersList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Holds the screen's view model for binding expressions. This class never assigns it, so it
   * starts out null.
   */
  public RubricOffersFragmentVM mViewModel;

  public RubricOffersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView offersList, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offersList = offersList;
    this.refreshLayout = refreshLayout;
  }
}
