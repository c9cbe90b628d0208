package ua.com.wl.dlp.domain.interactors;

/**
 * Promo types with their string values.
 */
public enum PromoType {
    /**
     * Each value string matches the constant name, so renaming a constant must keep its value
     * unchanged.
     */
    OFFER_DISCOUNT("OFFER_DISCOUNT"),
    OFFER_CASH_BACK("OFFER_CASH_BACK"),
    RECEIPT_DISCOUNT("RECEIPT_DISCOUNT"),
    RECEIPT_CASH_BACK("RECEIPT_CASH_BACK"),
    CATEGORY_DISCOUNT("CATEGORY_DISCOUNT"),
    CATEGORY_CASH_BACK("CATEGORY_CASH_BACK"),
    CATEGORY_TREE_DISCOUNT("CATEGORY_TREE_DISCOUNT"),
    CATEGORY_TREE_CASH_BACK("CATEGORY_TREE_CASH_BACK");

    /** String value of promo type. */
    private final String value;

    PromoType(final String value) {
        this.value = value;
    }

    /**
     * @return string value of [PromoType].
     */
    public final String getValue() {
        return value;
    }
}
