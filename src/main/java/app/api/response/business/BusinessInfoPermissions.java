/*
 * Holds the per-business feature switches, one nullable Boolean per JSON key, so a key the server
 * leaves out stays null instead of false. Three of the thirteen flags have getters, while equals,
 * hashCode and toString cover all thirteen. Callers must handle null as a separate case when they
 * unbox a getter's value.
 */
package app.api.response.business;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessInfoPermissions {
    /**
     * A boxed Boolean rather than boolean, so an absent key can be told apart from an explicit
     * false; the same holds for every flag below.
     */
    @SerializedName("promotion")
    private Boolean promotion;
    @SerializedName("coupon")
    private Boolean coupon;
    @SerializedName("happy_hours")
    private Boolean happyHours;
    @SerializedName("receipt_cashback")
    private Boolean receiptCashback;
    @SerializedName("birthday_reward")
    private Boolean birthdayReward;
    @SerializedName("shop_chain")
    private Boolean shopChain;
    @SerializedName("delivery_config")
    private Boolean deliveryConfig;
    @SerializedName("delivery_in_place")
    private Boolean deliveryInPlace;
    @SerializedName("payment_online")
    private Boolean paymentOnline;
    @SerializedName("table_reservation")
    private Boolean tableReservation;
    @SerializedName("offer_accessibility")
    private Boolean offerAccessibility;
    @SerializedName("save_to_apple_wallet")
    private Boolean saveToAppleWallet;
    @SerializedName("save_to_google_pay")
    private Boolean saveToGooglePay;

    /**
     * May return null, and unboxing that straight into a boolean throws NullPointerException.
     */
    public final Boolean getDeliveryConfig() {
        return this.deliveryConfig;
    }

    public final Boolean getSaveToGooglePay() {
        return this.saveToGooglePay;
    }

    public final Boolean getTableReservation() {
        return this.tableReservation;
    }

    /**
     * The identity check short-circuits first, and any object that is not a
     * BusinessInfoPermissions, null included, is unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BusinessInfoPermissions)) {
            return false;
        }
        BusinessInfoPermissions businessInfoPermissions = (BusinessInfoPermissions) obj;
        // Each flag is compared with Intrinsics.areEqual, which treats two nulls as equal and null
        // against TRUE or FALSE as different. So an absent key and an explicit false make two
        // instances unequal.
        return Intrinsics.areEqual(this.promotion, businessInfoPermissions.promotion) && Intrinsics.areEqual(this.coupon, businessInfoPermissions.coupon) && Intrinsics.areEqual(this.happyHours, businessInfoPermissions.happyHours) && Intrinsics.areEqual(this.receiptCashback, businessInfoPermissions.receiptCashback) && Intrinsics.areEqual(this.birthdayReward, businessInfoPermissions.birthdayReward) && Intrinsics.areEqual(this.shopChain, businessInfoPermissions.shopChain) && Intrinsics.areEqual(this.deliveryConfig, businessInfoPermissions.deliveryConfig) && Intrinsics.areEqual(this.deliveryInPlace, businessInfoPermissions.deliveryInPlace) && Intrinsics.areEqual(this.paymentOnline, businessInfoPermissions.paymentOnline) && Intrinsics.areEqual(this.tableReservation, businessInfoPermissions.tableReservation) && Intrinsics.areEqual(this.offerAccessibility, businessInfoPermissions.offerAccessibility) && Intrinsics.areEqual(this.saveToAppleWallet, businessInfoPermissions.saveToAppleWallet) && Intrinsics.areEqual(this.saveToGooglePay, businessInfoPermissions.saveToGooglePay);
    }

    public final int hashCode() {
        Boolean bool = this.promotion;
        int i2 = 0;
        // Folds the flags in field order: each step adds the flag's hash to the running total and
        // multiplies by 31, with null adding 0. Boolean.TRUE hashes to 1231 and FALSE to 1237.
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Boolean bool2 = this.coupon;
        int hashCode2 = (hashCode + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.happyHours;
        int hashCode3 = (hashCode2 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        Boolean bool4 = this.receiptCashback;
        int hashCode4 = (hashCode3 + (bool4 == null ? 0 : bool4.hashCode())) * 31;
        Boolean bool5 = this.birthdayReward;
        int hashCode5 = (hashCode4 + (bool5 == null ? 0 : bool5.hashCode())) * 31;
        Boolean bool6 = this.shopChain;
        int hashCode6 = (hashCode5 + (bool6 == null ? 0 : bool6.hashCode())) * 31;
        Boolean bool7 = this.deliveryConfig;
        int hashCode7 = (hashCode6 + (bool7 == null ? 0 : bool7.hashCode())) * 31;
        Boolean bool8 = this.deliveryInPlace;
        int hashCode8 = (hashCode7 + (bool8 == null ? 0 : bool8.hashCode())) * 31;
        Boolean bool9 = this.paymentOnline;
        int hashCode9 = (hashCode8 + (bool9 == null ? 0 : bool9.hashCode())) * 31;
        Boolean bool10 = this.tableReservation;
        int hashCode10 = (hashCode9 + (bool10 == null ? 0 : bool10.hashCode())) * 31;
        Boolean bool11 = this.offerAccessibility;
        int hashCode11 = (hashCode10 + (bool11 == null ? 0 : bool11.hashCode())) * 31;
        Boolean bool12 = this.saveToAppleWallet;
        // For example, only saveToGooglePay TRUE gives 1231, only saveToAppleWallet TRUE gives
        // 1231 * 31 = 38161, and all null gives 0. Earlier flags get higher powers of 31, and int
        // overflow just wraps.
        int hashCode12 = (hashCode11 + (bool12 == null ? 0 : bool12.hashCode())) * 31;
        Boolean bool13 = this.saveToGooglePay;
        // The last flag is added without a final multiply, which is why it is handled apart from
        // the chain above.
        if (bool13 != null) {
            i2 = bool13.hashCode();
        }
        return hashCode12 + i2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints every flag in field order, showing null for absent keys.
        sb.append("BusinessInfoPermissions(promotion=");
        sb.append(this.promotion);
        sb.append(", coupon=");
        sb.append(this.coupon);
        sb.append(", happyHours=");
        sb.append(this.happyHours);
        sb.append(", receiptCashback=");
        sb.append(this.receiptCashback);
        sb.append(", birthdayReward=");
        sb.append(this.birthdayReward);
        sb.append(", shopChain=");
        sb.append(this.shopChain);
        sb.append(", deliveryConfig=");
        sb.append(this.deliveryConfig);
        sb.append(", deliveryInPlace=");
        sb.append(this.deliveryInPlace);
        sb.append(", paymentOnline=");
        sb.append(this.paymentOnline);
        sb.append(", tableReservation=");
        sb.append(this.tableReservation);
        sb.append(", offerAccessibility=");
        sb.append(this.offerAccessibility);
        sb.append(", saveToAppleWallet=");
        sb.append(this.saveToAppleWallet);
        sb.append(", saveToGooglePay=");
        sb.append(this.saveToGooglePay);
        sb.append(')');
        return sb.toString();
    }
}
