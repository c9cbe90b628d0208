package shop.preorder;

import com.google.firebase.perf.util.URLWhitelist;

import java.util.Comparator;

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

        // The two boxed values go to URLWhitelist.k0, and its result is returned as the ordering.
        return URLWhitelist.k0(p0_Flo, p1_Flo);
    }
}
