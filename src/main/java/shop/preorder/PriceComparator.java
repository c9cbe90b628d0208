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

        final String firstPriceText = ((ShopPreOrderDeliveryPrice) o).getTotalPriceFrom();
        // A null "total price from" stays null instead of becoming zero, so it ranks apart from a
        // real "0".
        Float firstPrice = null;
        if (firstPriceText != null)
            firstPrice = AppExtensions.parseFloatOrZero(firstPriceText);

        final String secondPriceText = ((ShopPreOrderDeliveryPrice) o2).getTotalPriceFrom();
        Float secondPrice = null;
        if (secondPriceText != null)
            secondPrice = AppExtensions.parseFloatOrZero(secondPriceText);

        // The two boxed values are compared with nulls first, and the result is returned as the ordering.
        return ComparisonsKt.compareValues(firstPrice, secondPrice);
    }
}
