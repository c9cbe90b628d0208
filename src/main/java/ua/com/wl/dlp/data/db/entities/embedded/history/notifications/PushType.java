package ua.com.wl.dlp.data.db.entities.embedded.history.notifications;

/**
 * Stored notification type; the names match PushTypeEnum.
 */
public enum PushType {
    RANK,
    SHOP,
    OFFER,
    PROMOTION,
    COUPON,
    ARTICLE,
    BOOKING,
    PRE_ORDER,
    ORDER,
    SHOP_REWARD,
    BONUSES_REWARD,
    BIRTHDAY_REWARD,
    CASH_BACK_ACCRUED
}
