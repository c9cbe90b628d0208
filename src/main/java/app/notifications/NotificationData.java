/*
 * Holds a push notification payload as Gson maps it from snake_case JSON keys. It carries display
 * settings (badge, sound, click action), a push type, and nullable ids for the item the
 * notification concerns. Nothing in the class writes the fields; they are filled by
 * deserialization and read through the getters. equals, hashCode and toString all cover the same
 * twelve fields, so two payloads with identical values compare equal and share a hash.
 */
package app.notifications;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.api.responses.embedded.history.notifications.PushTypeEnum;

public final class NotificationData {
    @SerializedName("badge")
    private String badge;
    @SerializedName("click_action")
    private String clickAction;
    /**
     * The ids are boxed Integer, so a key missing from the JSON leaves the field null rather than
     * 0, and unboxing such a value throws NullPointerException; callers must null-check each id
     * first.
     */
    @SerializedName("coupon_id")
    private Integer couponId;
    @SerializedName("news_item_id")
    private Integer newsItemId;
    @SerializedName("offer_id")
    private Integer offerId;
    @SerializedName("pre_order_id")
    private Integer preOrderId;
    @SerializedName("promotion_id")
    private Integer promotionId;
    @SerializedName("rate_id")
    private Integer rateId;
    /**
     * Unlike the other fields, equals compares this one with == rather than through
     * Intrinsics.areEqual.
     */
    @SerializedName("show_push_type")
    private PushTypeEnum showPushType;
    @SerializedName("shop_id")
    private Integer shopId;
    @SerializedName("sound")
    private String sound;
    @SerializedName("table_reservation_id")
    private Integer tableReservationId;

    public final String getBadge() {
        return this.badge;
    }

    public final String getClickAction() {
        return this.clickAction;
    }

    public final Integer getCouponId() {
        return this.couponId;
    }

    /**
     * Returns true only when all twelve fields match. Intrinsics.areEqual treats two nulls as
     * equal and otherwise calls equals, so an id absent on both sides still counts as a match. The
     * order of the checks only decides how early a mismatch returns false.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationData)) {
            return false;
        }
        final NotificationData notificationData = (NotificationData) o;
        return this.showPushType == notificationData.showPushType && Intrinsics.areEqual(this.badge, notificationData.badge) && Intrinsics.areEqual(this.sound, notificationData.sound) && Intrinsics.areEqual(this.clickAction, notificationData.clickAction) && Intrinsics.areEqual(this.shopId, notificationData.shopId) && Intrinsics.areEqual(this.offerId, notificationData.offerId) && Intrinsics.areEqual(this.rateId, notificationData.rateId) && Intrinsics.areEqual(this.couponId, notificationData.couponId) && Intrinsics.areEqual(this.newsItemId, notificationData.newsItemId) && Intrinsics.areEqual(this.tableReservationId, notificationData.tableReservationId) && Intrinsics.areEqual(this.preOrderId, notificationData.preOrderId) && Intrinsics.areEqual(this.promotionId, notificationData.promotionId);
    }

    public final Integer getNewsItemId() {
        return this.newsItemId;
    }

    public final Integer getOfferId() {
        return this.offerId;
    }

    public final Integer getPreOrderId() {
        return this.preOrderId;
    }

    public final Integer getRateId() {
        return this.rateId;
    }

    public final Integer getPromotionId() {
        return this.promotionId;
    }

    public final Integer getShopId() {
        return this.shopId;
    }

    public final String getSound() {
        return this.sound;
    }

    public final Integer getTableReservationId() {
        return this.tableReservationId;
    }

    /**
     * Folds the same twelve fields that equals compares, from showPushType first to promotionId
     * last, with null counted as 0 and int overflow wrapping. At each step the running total is
     * multiplied by 31 and the next field's hash is added. The last field gets no multiplier, so a
     * payload with only promotionId set to 7 hashes to exactly 7. Reordering the steps would
     * change every hash but keep equal objects hashing alike.
     */
    @Override
    public int hashCode() {
        final PushTypeEnum showPushType = this.showPushType;
        // Holds promotionId's hash and stays 0 when promotionId is null, because only the branch
        // near the end assigns it.
        int hashCode = 0;
        int hashCode2;
        if (showPushType == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = showPushType.hashCode();
        }
        // badge is null-checked inline here, like sound and the Integer fields, which are
        // null-checked first.
        final int k = (hashCode2 * 31 + (this.badge == null ? 0 : this.badge.hashCode())) * 31;
        final String sound = this.sound;
        int hashCode3;
        if (sound == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = sound.hashCode();
        }
        // clickAction is also null-checked inline.
        final int k2 = ((k + hashCode3) * 31 + (this.clickAction == null ? 0 : this.clickAction.hashCode())) * 31;
        final Integer shopId = this.shopId;
        int hashCode4;
        if (shopId == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = shopId.hashCode();
        }
        final Integer offerId = this.offerId;
        int hashCode5;
        if (offerId == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = offerId.hashCode();
        }
        final Integer rateId = this.rateId;
        int hashCode6;
        if (rateId == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = rateId.hashCode();
        }
        final Integer couponId = this.couponId;
        int hashCode7;
        if (couponId == null) {
            hashCode7 = 0;
        }
        else {
            hashCode7 = couponId.hashCode();
        }
        final Integer newsItemId = this.newsItemId;
        int hashCode8;
        if (newsItemId == null) {
            hashCode8 = 0;
        }
        else {
            hashCode8 = newsItemId.hashCode();
        }
        final Integer tableReservationId = this.tableReservationId;
        int hashCode9;
        if (tableReservationId == null) {
            hashCode9 = 0;
        }
        else {
            hashCode9 = tableReservationId.hashCode();
        }
        final Integer preOrderId = this.preOrderId;
        int hashCode10;
        if (preOrderId == null) {
            hashCode10 = 0;
        }
        else {
            hashCode10 = preOrderId.hashCode();
        }
        final Integer promotionId = this.promotionId;
        if (promotionId != null) {
            hashCode = promotionId.hashCode();
        }
        // Each remaining field hash is added and the total multiplied by 31, in the same order
        // equals checks the fields, continuing the chain begun in k and k2.
        return (((((((k2 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31 + hashCode8) * 31 + hashCode9) * 31 + hashCode10) * 31 + hashCode;
    }

    public final PushTypeEnum getShowPushType() {
        return this.showPushType;
    }

    /**
     * Builds a one-line debug string with the prefix NotificationDataDto, and null fields print as
     * null. Some labels differ from field names: showPushType prints as type, newsItemId as
     * articleId and tableReservationId as bookingId, so search logs by label.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("NotificationDataDto(type=");
        sb.append(this.showPushType);
        sb.append(", badge=");
        sb.append(this.badge);
        sb.append(", sound=");
        sb.append((Object) this.sound);
        sb.append(", clickAction=");
        sb.append(this.clickAction);
        sb.append(", shopId=");
        sb.append(this.shopId);
        sb.append(", offerId=");
        sb.append(this.offerId);
        sb.append(", orderId=");
        sb.append(this.rateId);
        sb.append(", couponId=");
        sb.append(this.couponId);
        sb.append(", articleId=");
        sb.append(this.newsItemId);
        sb.append(", bookingId=");
        sb.append(this.tableReservationId);
        sb.append(", preOrderId=");
        sb.append(this.preOrderId);
        sb.append(", promotionId=");
        sb.append(this.promotionId);
        sb.append(')');
        return sb.toString();
    }
}
