package ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order;

/**
 * Stored pre-order delivery type; the names match PreOrderParams.DeliveryType.
 */
public enum PreOrderDeliveryType {
    DELIVERY,
    TAKEAWAY,
    IN_PLACE
}
