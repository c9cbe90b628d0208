package ua.com.wl.dlp.data.db.entities.embedded.promotion;

/**
 * Which promotions an offer carries: cash back, discount, both (ALL) or none (UNDEFINED).
 */
public enum PromotionOverallType {
    CASH_BACK,
    DISCOUNT,
    UNDEFINED,
    ALL
}
