/*
 * declares the views shared by the coupons screen binding, a RecyclerView for the coupon list and
 * the SwipeRefreshLayout around it, plus a view model reference that the subclass registers and
 * reads when it binds
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ua.com.wl.presentation.screens.coupons.CouponsFragmentVM;

public abstract class CouponsFragmentBindingBase extends ViewDataBinding {

  public final RecyclerView couponsList;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * set through the subclass's setVariable, which also registers it for change callbacks and marks
   * the binding dirty
   */
  public CouponsFragmentVM viewModel;

  public CouponsFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView couponsList, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponsList = couponsList;
    this.refreshLayout = refreshLayout;
  }
}
