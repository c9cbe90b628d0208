/*
 * Reacts to each new order value by rebuilding the order screen's receipt rows and promotions.
 * Receipt items map one for one into OrderReceiptWrapper rows, which go to the fragment's details
 * adapter. Promotions, when present, are passed to the fragment's submitPromos inside a coroutine
 * on the fragment's lifecycle scope. A null order, a missing receipt or an empty item list yields
 * no rows; in that case the adapter is not touched, so it keeps the rows it showed before.
 */
package n.a.a.h.h.order;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.Observer;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import app.model.order.promotion.OrderPromotion;
import app.model.order.receipt.OrderReceipt;
import app.model.order.receipt.product.OrderProduct;
import app.model.order.receipt.product.OrderProductItem;
import app.order.Order;
import app.ui.adapters.BaseListAdapter;

import ua.com.wl.presentation.screens.order.OrderFragment;
import androidx.lifecycle.LifecycleOwnerKt;

public final class OrderObserver implements Observer<Order> {
    public final OrderFragment fragment;

    public OrderObserver(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }

    @Override
    public final void onChanged(Order order) {
        OrderFragment orderFragment = this.fragment;
        Intrinsics.checkNotNullParameter(orderFragment, "this$0");
        OrderReceipt orderReceipt;
        if (order == null) {
            orderReceipt = null;
        } else {
            orderReceipt = order.receipt;
        }
        List list;
        if (orderReceipt != null) {
            List<OrderProductItem> productItems = orderReceipt.productItems;
            if (!(productItems == null || productItems.isEmpty())) {
                // Turn each receipt line into a display row.
                ArrayList arrayList = new ArrayList(productItems.size());
                for (OrderProductItem next : productItems) {
                    OrderProduct orderProduct = next.getOrderProduct();
                    // A line without a product gets a null name rather than failing.
                    String name = orderProduct == null ? null : orderProduct.getProductName();
                    String quantity = next.getQuantity();
                    String totalPrice = next.getTotalPrice();
                    String discountTotalPrice = next.getDiscountTotalPrice();
                    // A non-empty discounted price marks the row as promoted; an empty string
                    // counts as no promotion.
                    boolean isPromotionUsed = !(discountTotalPrice == null || discountTotalPrice.length() == 0);
                    String discountTotalPrice2 = next.getDiscountTotalPrice();
                    // The fallback applies only to null: a discount of "" keeps "" as the actual
                    // price, while null uses the full total.
                    if (discountTotalPrice2 == null) {
                        discountTotalPrice2 = next.getTotalPrice();
                    }
                    String cashBackAmountInBonuses = next.getCashBackAmountInBonuses();
                    // Parses the cash-back as a float and truncates it toward zero, so "12.7"
                    // shows "12" and "-0.5" shows "0". A null value becomes the text "null", and
                    // text that is not a number throws NumberFormatException.
                    String bonusesText = String.valueOf(cashBackAmountInBonuses == null ? null : Integer.valueOf((int) Float.parseFloat(cashBackAmountInBonuses)));
                    arrayList.add(new OrderReceiptWrapper(name, quantity, totalPrice, isPromotionUsed, discountTotalPrice2, bonusesText));
                }
                list = arrayList;
            } else {
                list = EmptyList.INSTANCE;
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        // An empty result skips the update, so earlier rows stay on screen instead of being
        // cleared.
        if (!list.isEmpty()) {
            orderFragment.getDetailsAdapter().setItems(list, false);
        }
        List<OrderPromotion> orderPromotion = order == null ? null : order.promotions;
        if (!(orderPromotion == null || orderPromotion.isEmpty())) {
            // Runs only for a non-empty promotion list; the coroutine belongs to the fragment's
            // lifecycle scope and is cancelled with it.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(orderFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> orderFragment.submitPromos(orderPromotion, continuation));
        }
    }
}
