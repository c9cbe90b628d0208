package ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order;

/**
 * Stored choice of an operator call-back for a pre-order; value is the name PreOrderParams uses.
 */
public enum PreOrderOperatorCallback {
    WAITING("WAITING"),
    NOT_NEED("NOT_NEED");

    private final String value;

    PreOrderOperatorCallback(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
