/*
 * Abstract binding for the orders screen that holds the view model reference and final references
 * to the included login stub binding, the orders RecyclerView and the swipe-to-refresh layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.LoginStubBinding;

import ua.com.wl.presentation.screens.purchases.orders.OrdersFragmentVM;

public abstract class OrdersFragmentBindingBase extends ViewDataBinding {
  /**
   * Starts null; the binding for this screen stores it from setVariable.
   */
  public OrdersFragmentVM mViewModel;

  public final LoginStubBinding loginStub;

  public final RecyclerView ordersList;

  public final SwipeRefreshLayout refreshLayout;

  public OrdersFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LoginStubBinding loginStub, RecyclerView ordersList, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginStub = loginStub;
    this.ordersList = ordersList;
    this.refreshLayout = refreshLayout;
  }
}
