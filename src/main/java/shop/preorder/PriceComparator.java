package shop.preorder;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.extensions.AppExtensions;
import shop.preorder.model.ShopPreOrderDeliveryPrice;

// Orders delivery prices by their parsed "total price from" value; a missing value compares as null.
public final class PriceComparator<T> implements Comparator {

    /**
     * Both operands are cast to ShopPreOrderDeliveryPrice, so a list holding any other type throws
     * ClassCastException here.
     */
    @Override
    public final int compare(Object o, Object o2) {

        final String price_t0 = ((ShopPreOrderDeliveryPrice) o).getTotalPriceFrom();
        // A null "total price from" stays null instead of becoming zero, so it ranks apart from a
        // real "0".
        Float p0_Flo = null;
        if (price_t0 != null)
            p0_Flo = AppExtensions.parseFloatOrZero(price_t0);

        final String price_t1 = ((ShopPreOrderDeliveryPrice) o2).getTotalPriceFrom();
        Float p1_Flo = null;
        if (price_t1 != null)
            p1_Flo = AppExtensions.parseFloatOrZero(price_t1);

        // The two boxed values are compared with nulls first, and the result is returned as the ordering.
        return ComparisonsKt.compareValues(p0_Flo, p1_Flo);
    }
}
