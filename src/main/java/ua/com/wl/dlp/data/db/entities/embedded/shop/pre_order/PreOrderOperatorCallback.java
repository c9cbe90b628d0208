package ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order;

/**
 * Stored choice of an operator call-back for a pre-order.
 */
public enum PreOrderOperatorCallback {
    WAITING,
    NOT_NEED
}
