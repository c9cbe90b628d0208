/*
 * Feeds each observed shop's pre-order parameters into the view model, and falls back to the view
 * model's defaults when they are absent.
 */
package ordering.support;

import androidx.lifecycle.Observer;

import app.booking2.ShopPreOrderParams;
import app.cart.Shop;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.screens.cart.ordering.OrderingFragmentVM;

public final class OrderingDeliveryObserver implements Observer {
    public final OrderingFragmentVM viewModel;

    public OrderingDeliveryObserver(OrderingFragmentVM orderingFragmentVM) {
        this.viewModel = orderingFragmentVM;
    }

    @Override
    public final void onChanged(Object obj) {
        OrderingFragmentVM orderingFragmentVM = this.viewModel;
        Shop shop = (Shop) obj;
        Intrinsics.f(orderingFragmentVM, "this$0");
        ShopPreOrderParams shopPreOrderParams = shop == null ? null : shop.preOrderParams;
        // A null shop and a shop with null parameters end the same way: defaultPreOrderParams() is
        // applied, and false is always the first argument.
        orderingFragmentVM.applyPreOrderParams(false, shopPreOrderParams == null ? orderingFragmentVM.defaultPreOrderParams() : shopPreOrderParams);
    }
}
