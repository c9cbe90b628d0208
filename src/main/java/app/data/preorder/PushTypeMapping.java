/*
 * Builds, at class initialization, one table that maps each PushTypeEnum ordinal to a case number
 * from 1 to 13, used for switch dispatch over push types.
 */
package app.data.preorder;

import ua.com.wl.dlp.data.api.responses.embedded.history.notifications.PushTypeEnum;

/**
 * Maps {@link PushTypeEnum} ordinals to switch case indices.
 */
public final class PushTypeMapping {
    public static final int[] $SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$history$notifications$PushTypeEnum;

    static {
        PushTypeEnum.values();
        // There are fourteen slots for thirteen cases, so one slot stays 0 and reaches no case.
        // For example, CASH_BACK_ACCRUED's slot reads 13.
        int[] mapping = new int[14];
        mapping[PushTypeEnum.RANK.ordinal()] = 1;
        mapping[PushTypeEnum.SHOP.ordinal()] = 2;
        mapping[PushTypeEnum.OFFER.ordinal()] = 3;
        mapping[PushTypeEnum.PROMOTION.ordinal()] = 4;
        mapping[PushTypeEnum.COUPON.ordinal()] = 5;
        mapping[PushTypeEnum.ARTICLE.ordinal()] = 6;
        mapping[PushTypeEnum.BOOKING.ordinal()] = 7;
        mapping[PushTypeEnum.PRE_ORDER.ordinal()] = 8;
        mapping[PushTypeEnum.ORDER.ordinal()] = 9;
        mapping[PushTypeEnum.SHOP_REWARD.ordinal()] = 10;
        mapping[PushTypeEnum.BONUSES_REWARD.ordinal()] = 11;
        mapping[PushTypeEnum.BIRTHDAY_REWARD.ordinal()] = 12;
        mapping[PushTypeEnum.CASH_BACK_ACCRUED.ordinal()] = 13;
        $SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$history$notifications$PushTypeEnum = mapping;
    }
}
