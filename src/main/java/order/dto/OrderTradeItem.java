/*
 * Holds one line of an order as Gson reads it from JSON: prices, quantities and totals mostly as
 * text, a bonus price as a nullable Long, and the nested OrderOffer it refers to. Equality,
 * hashing and printing cover every field. The nested offer takes part through its own equals,
 * hashCode and toString, so two items match only if their offers match too.
 */
package order.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class OrderTradeItem {

    /**
     * A primitive int, so a response without the id key leaves it at 0 rather than null.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("price_in_money")
    private String priceInMoney;

    /**
     * Kept as a Long unlike the other amounts, so it is null when the key is missing or null in
     * the JSON.
     */
    @SerializedName("price_in_bonuses")
    private Long priceInBonuses;

    @SerializedName("products_qty_in_money")
    private String quantityInMoney;

    @SerializedName("products_qty_in_bonuses")
    private String quantityInBonuses;

    @SerializedName("total_price_in_money")
    private String totalPriceInMoney;

    @SerializedName("total_price_in_bonuses")
    private String totalPriceInBonuses;

    @SerializedName("total_price_in_bonuses_money")
    private String totalPriceInBonusesMoney;

    @SerializedName("offer")
    private OrderOffer relatedOffer;

    public final int getId() {
        return id;
    }

    public final Long getPriceInBonuses() {
        return priceInBonuses;
    }

    public final String getPriceInMoney() {
        return priceInMoney;
    }

    public final String getQuantityInBonuses() {
        return quantityInBonuses;
    }

    public final String getQuantityInMoney() {
        return quantityInMoney;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof OrderTradeItem)) return false;
        OrderTradeItem orderTradeItem = ((OrderTradeItem) other);
        if (this.id != orderTradeItem.id) return false;
        // Amounts held as strings compare as text, so values such as 10.0 and 10.00 count as
        // different.
        if (!Intrinsics.areEqual(this.priceInMoney, orderTradeItem.priceInMoney)) return false;
        if (!Intrinsics.areEqual(this.priceInBonuses, orderTradeItem.priceInBonuses)) return false;
        if (!Intrinsics.areEqual(this.quantityInMoney, orderTradeItem.quantityInMoney)) return false;
        if (!Intrinsics.areEqual(this.quantityInBonuses, orderTradeItem.quantityInBonuses)) return false;
        if (!Intrinsics.areEqual(this.totalPriceInMoney, orderTradeItem.totalPriceInMoney)) return false;
        if (!Intrinsics.areEqual(this.totalPriceInBonuses, orderTradeItem.totalPriceInBonuses)) return false;
        if (!Intrinsics.areEqual(this.totalPriceInBonusesMoney, orderTradeItem.totalPriceInBonusesMoney)) return false;
        // Delegates to OrderOffer.equals, which compares id, name and image address.
        if (!Intrinsics.areEqual(this.relatedOffer, orderTradeItem.relatedOffer)) return false;
        return true;
    }

    public final OrderOffer getRelatedOffer() {
        return relatedOffer;
    }

    public final String getTotalPriceInBonuses() {
        return totalPriceInBonuses;
    }

    public final String getTotalPriceInBonusesMoney() {
        return totalPriceInBonusesMoney;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold over the nine fields in the same order as equals,
        // treating null as 0 and letting int overflow wrap; with id 0 and every other field null
        // the result stays 0.
        int result = this.id * 31;
        result += this.priceInMoney == null ? 0 : this.priceInMoney.hashCode();
        result = result * 31 + (this.priceInBonuses == null ? 0 : this.priceInBonuses.hashCode());
        result = result * 31 + (this.quantityInMoney == null ? 0 : this.quantityInMoney.hashCode());
        result = result * 31 + (this.quantityInBonuses == null ? 0 : this.quantityInBonuses.hashCode());
        result = result * 31 + (this.totalPriceInMoney == null ? 0 : this.totalPriceInMoney.hashCode());
        result = result * 31 + (this.totalPriceInBonuses == null ? 0 : this.totalPriceInBonuses.hashCode());
        result = result * 31 + (this.totalPriceInBonusesMoney == null ? 0 : this.totalPriceInBonusesMoney.hashCode());
        result = result * 31 + (this.relatedOffer == null ? 0 : this.relatedOffer.hashCode());
        return result;
    }

    public final String getTotalPriceInMoney() {
        return totalPriceInMoney;
    }

    @Override
    public String toString() {
        // The label printed is OrderTradeItemDto, not the class name, so searches in logs must use
        // that text.
        StringBuilder stringBuilder = new StringBuilder("OrderTradeItemDto(id=").append(this.id)
            .append(", priceInMoney=")
            .append(this.priceInMoney)
            .append(", priceInBonuses=")
            .append(this.priceInBonuses)
            .append(", quantityInMoney=")
            .append(this.quantityInMoney)
            .append(", quantityInBonuses=")
            .append(this.quantityInBonuses)
            .append(", totalPriceInMoney=")
            .append(this.totalPriceInMoney)
            .append(", totalPriceInBonuses=")
            .append(this.totalPriceInBonuses)
            .append(", totalPriceInBonusesMoney=")
            .append(this.totalPriceInBonusesMoney)
            .append(", relatedOffer=");
        Object relatedOffer = this.relatedOffer;
        // The nested offer prints through its own toString, giving text like
        // relatedOffer=OrderOfferDto(id=2, name=..., imageUrl=...) inside this item's output.
        if (relatedOffer == null) relatedOffer = "null";
        return stringBuilder.append(relatedOffer).append(')').toString();
    }
}
