package app.model;

import app.model.order.promotion.OrderPromotion;
import kotlin.jvm.internal.Intrinsics;

public final class CatalogItemDiffCallback extends d.x.b.l_2.e_2 {
    public static final CatalogItemDiffCallback INSTANCE = new CatalogItemDiffCallback();

    /**
     * Same content means the two promotions are equal by equals.
     */
    @Override
    public boolean a(Object oldValue, Object newValue) {
        OrderPromotion oldItem = (OrderPromotion) oldValue;
        OrderPromotion newItem = (OrderPromotion) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    /**
     * Same item means getId values are equal.
     */
    @Override
    public boolean b(Object oldValue, Object newValue) {
        OrderPromotion oldItem = (OrderPromotion) oldValue;
        OrderPromotion newItem = (OrderPromotion) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.getId() == newItem.getId();
    }
}
