package ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order;

/**
 * Stored pre-order payment method; the names match PreOrderParams.PaymentMethod.
 */
public enum PreOrderPaymentMethod {
    CASH,
    CARD,
    ONLINE
}
