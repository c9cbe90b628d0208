/*
 * Describes one traded entry of an order as read from JSON: its id, prices, quantities and totals
 * split between money and bonuses, plus the OrderOffer it refers to. Every field is immutable and
 * nullable, and each defaults to null when its key is missing. The class has no getters, so its
 * data can be reached only through equals, hashCode and toString. Each of these walks all nine
 * fields and recurses into the offer.
 */
package app.model.order.receipt.trade;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OrderTradeItem {

    @SerializedName("id")
    private final Integer tradeItemId;

    @SerializedName("price_in_money")
    private final String priceInMoney;

    /**
     * The only numeric amount here. It is a Long, so it compares by numeric value, while the
     * string amounts compare character by character.
     */
    @SerializedName("price_in_bonuses")
    private final Long priceInBonuses;

    /**
     * Quantities and totals stay as text exactly as received and are never parsed here.
     */
    @SerializedName("quantity_in_money")
    private final String quantityInMoney;

    @SerializedName("quantity_in_bonuses")
    private final String quantityInBonuses;

    @SerializedName("total_price_in_money")
    private final String totalPriceInMoney;

    @SerializedName("total_price_in_bonuses")
    private final String totalPriceInBonuses;

    @SerializedName("total_price_in_bonuses_money")
    private final String totalPriceInBonusesMoney;

    /**
     * Read from the order_offer key even though the field is named relatedOffer; keep the
     * SerializedName value when renaming the field.
     */
    @SerializedName("order_offer")
    private final OrderOffer relatedOffer;

    public OrderTradeItem() {
        // Sets all nine fields to null, so keys missing from the parsed JSON stay null.
        this(null, null, null, null, null, null, null, null, null);
    }

    public OrderTradeItem(Integer tradeItemId, String priceInMoney, Long priceInBonuses, String quantityInMoney, String quantityInBonuses, String totalPriceInMoney, String totalPriceInBonuses, String totalPriceInBonusesMoney, OrderOffer relatedOffer) {
        this.tradeItemId = tradeItemId;
        this.priceInMoney = priceInMoney;
        this.priceInBonuses = priceInBonuses;
        this.quantityInMoney = quantityInMoney;
        this.quantityInBonuses = quantityInBonuses;
        this.totalPriceInMoney = totalPriceInMoney;
        this.totalPriceInBonuses = totalPriceInBonuses;
        this.totalPriceInBonusesMoney = totalPriceInBonusesMoney;
        this.relatedOffer = relatedOffer;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderTradeItem)) {
            return false;
        }
        OrderTradeItem orderTradeItem = (OrderTradeItem) obj;
        if (!Intrinsics.areEqual(this.tradeItemId, orderTradeItem.tradeItemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceInMoney, orderTradeItem.priceInMoney)) {
            return false;
        }
        // Long values go through equals, so two boxed values of 5 match even when they are
        // distinct objects.
        if (!Intrinsics.areEqual(this.priceInBonuses, orderTradeItem.priceInBonuses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quantityInMoney, orderTradeItem.quantityInMoney)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quantityInBonuses, orderTradeItem.quantityInBonuses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalPriceInMoney, orderTradeItem.totalPriceInMoney)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalPriceInBonuses, orderTradeItem.totalPriceInBonuses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalPriceInBonusesMoney, orderTradeItem.totalPriceInBonusesMoney)) {
            return false;
        }
        return Intrinsics.areEqual(this.relatedOffer, orderTradeItem.relatedOffer);
    }

    @Override
    public int hashCode() {
        Integer id = this.tradeItemId;
        int offerHash = 0;
        int idHash = id == null ? 0 : id.hashCode();
        String moneyPrice = this.priceInMoney;
        int moneyPriceHash = moneyPrice == null ? 0 : moneyPrice.hashCode();
        Long bonusPrice = this.priceInBonuses;
        // Long.hashCode folds the high 32 bits into the low 32 bits, so a bonus price of 5 hashes
        // to 5.
        int bonusPriceHash = bonusPrice == null ? 0 : bonusPrice.hashCode();
        String moneyQuantity = this.quantityInMoney;
        int moneyQuantityHash = moneyQuantity == null ? 0 : moneyQuantity.hashCode();
        String bonusQuantity = this.quantityInBonuses;
        int bonusQuantityHash = bonusQuantity == null ? 0 : bonusQuantity.hashCode();
        String moneyTotal = this.totalPriceInMoney;
        int moneyTotalHash = moneyTotal == null ? 0 : moneyTotal.hashCode();
        String bonusTotal = this.totalPriceInBonuses;
        int bonusTotalHash = bonusTotal == null ? 0 : bonusTotal.hashCode();
        String bonusMoneyTotal = this.totalPriceInBonusesMoney;
        int bonusMoneyTotalHash = bonusMoneyTotal == null ? 0 : bonusMoneyTotal.hashCode();
        OrderOffer offer = this.relatedOffer;
        if (offer != null) {
            offerHash = offer.hashCode();
        }
        // A nine-field 31-fold in declaration order, with nulls counting as 0 and overflow
        // wrapping silently; with only tradeItemId=1 set, the result 31^8 = 852891037441 wraps to
        // the int -1807454463.
        return (((((((((((((((idHash * 31) + moneyPriceHash) * 31) + bonusPriceHash) * 31) + moneyQuantityHash) * 31) + bonusQuantityHash) * 31) + moneyTotalHash) * 31) + bonusTotalHash) * 31) + bonusMoneyTotalHash) * 31) + offerHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("OrderTradeItem(id=");
        builder.append(this.tradeItemId);
        builder.append(", priceInMoney=");
        builder.append((Object) this.priceInMoney);
        builder.append(", priceInBonuses=");
        builder.append(this.priceInBonuses);
        builder.append(", quantityInMoney=");
        builder.append((Object) this.quantityInMoney);
        builder.append(", quantityInBonuses=");
        builder.append((Object) this.quantityInBonuses);
        builder.append(", totalPriceInMoney=");
        builder.append((Object) this.totalPriceInMoney);
        builder.append(", totalPriceInBonuses=");
        builder.append((Object) this.totalPriceInBonuses);
        builder.append(", totalPriceInBonusesMoney=");
        builder.append((Object) this.totalPriceInBonusesMoney);
        builder.append(", relatedOffer=");
        // Delegates to OrderOffer.toString, nesting the offer's fields in the output, or printing
        // null when there is no offer.
        builder.append(this.relatedOffer);
        builder.append(')');
        return builder.toString();
    }
}
