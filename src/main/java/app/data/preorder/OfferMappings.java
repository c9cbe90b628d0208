/*
 * Builds, once at class initialization, three lookup tables that turn an enum constant's ordinal
 * into a 1-based case number. A switch indexes a table with ordinal() and branches on the number
 * it reads.
 */
package app.data.preorder;

import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;
import ua.com.wl.dlp.utils.DatesComparison;

/**
 * Maps enum ordinals of delivery types, date comparisons and offer variant types to switch case
 * indices.
 */
public final class OfferMappings {
    /**
     * Three slots: DELIVERY maps to 1, TAKEAWAY to 2 and IN_PLACE to 3, so indexing with
     * TAKEAWAY.ordinal() yields 2.
     */
    public static final int[] $SwitchMap$ua$com$wl$dlp$data$db$entities$embedded$shop$pre_order$PreOrderDeliveryType;
    public static final int[] $SwitchMap$ua$com$wl$utils$DatesComparison;
    public static final int[] $SwitchMap$ua$com$wl$dlp$data$db$entities$embedded$offer$variety$OfferVariantType;

    static {
        PreOrderDeliveryType.values();
        // Each array must be longer than every assigned ordinal, or the store throws while the
        // class initializes.
        int[] deliveryTypes = new int[3];
        deliveryTypes[PreOrderDeliveryType.DELIVERY.ordinal()] = 1;
        deliveryTypes[PreOrderDeliveryType.TAKEAWAY.ordinal()] = 2;
        deliveryTypes[PreOrderDeliveryType.IN_PLACE.ordinal()] = 3;
        $SwitchMap$ua$com$wl$dlp$data$db$entities$embedded$shop$pre_order$PreOrderDeliveryType = deliveryTypes;
        DatesComparison.values();
        // There are four slots but only three cases, so the remaining ordinal reads 0 and matches
        // no case.
        int[] comparisons = new int[4];
        comparisons[DatesComparison.BEFORE.ordinal()] = 1;
        comparisons[DatesComparison.AFTER.ordinal()] = 2;
        comparisons[DatesComparison.EQUALS.ordinal()] = 3;
        $SwitchMap$ua$com$wl$utils$DatesComparison = comparisons;
        OfferVariantType.values();
        int[] variantTypes = new int[2];
        variantTypes[OfferVariantType.PRODUCT.ordinal()] = 1;
        variantTypes[OfferVariantType.TRADE_ITEM.ordinal()] = 2;
        $SwitchMap$ua$com$wl$dlp$data$db$entities$embedded$offer$variety$OfferVariantType = variantTypes;
    }
}
