/*
 * Summarizes an order for listing: its id, cash back, last change time, money and bonus totals,
 * and the shop it belongs to, all filled by Gson from snake_case JSON keys. Only id has a getter;
 * the other fields are read only by equals, hashCode and toString, which walk them in the same
 * order. Every reference field may be null in all three methods, since equality goes through
 * Intrinsics.areEqual and hashing substitutes 0.
 */
package app.order.summary;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import app.shop.delivery.dto.ShopInfo;

public final class SimpleOrderDto {

    public final int getId() {
        return this.id;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SimpleOrderDto(id=");
        sb.append(this.id);
        // The printed labels are shorter than the field names: cashBack, priceInMoney,
        // priceInBonuses and relatedShop.
        sb.append(", cashBack=");
        sb.append(this.cashBackAmount);
        sb.append(", changedAt=");
        sb.append(this.changedAt);
        sb.append(", priceInMoney=");
        sb.append(this.priceInMoneyTotal);
        sb.append(", priceInBonuses=");
        sb.append(this.priceInBonusesTotal);
        sb.append(", relatedShop=");
        sb.append(this.shop);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SimpleOrderDto)) {
            return false;
        }
        SimpleOrderDto other = (SimpleOrderDto) o;
        if (this.id != other.id) {
            return false;
        }
        // Boxed Longs are compared with equals rather than ==, so two equal amounts outside the
        // small cached range still match.
        if (!Intrinsics.areEqual(this.cashBackAmount, other.cashBackAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.changedAt, other.changedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceInMoneyTotal, other.priceInMoneyTotal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceInBonusesTotal, other.priceInBonusesTotal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shop, other.shop)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.id * 31;
        Long cashBackAmount = this.cashBackAmount;
        // With id 2 and a null cash back, the running value is (2 * 31 + 0) * 31 = 1922 before
        // changedAt is added.
        result = (result + (cashBackAmount == null ? 0 : cashBackAmount.hashCode())) * 31;
        String changedAt = this.changedAt;
        result = (result + (changedAt == null ? 0 : changedAt.hashCode())) * 31;
        String priceInMoneyTotal = this.priceInMoneyTotal;
        result = (result + (priceInMoneyTotal == null ? 0 : priceInMoneyTotal.hashCode())) * 31;
        Long priceInBonusesTotal = this.priceInBonusesTotal;
        result = (result + (priceInBonusesTotal != null ? priceInBonusesTotal.hashCode() : 0)) * 31;
        // Shop is hashed with the same null check as the other fields, matching equals.
        ShopInfo shop = this.shop;
        return (shop == null ? 0 : shop.hashCode()) + result;
    }

    @SerializedName("id")
    private int id;

    @SerializedName("cash_back_amount")
    private Long cashBackAmount;

    /**
     * changedAt stays the raw JSON string; nothing here parses it as a date, so comparison is by
     * exact text.
     */
    @SerializedName("changed_at")
    private String changedAt;

    @SerializedName("price_in_money_total")
    private String priceInMoneyTotal;

    /**
     * The bonus total is a nullable Long, unlike the primitive long in OrderReceiptDto, so a
     * missing key leaves it null rather than 0.
     */
    @SerializedName("price_in_bonuses_total")
    private Long priceInBonusesTotal;

    @SerializedName("shop")
    private ShopInfo shop;
}
