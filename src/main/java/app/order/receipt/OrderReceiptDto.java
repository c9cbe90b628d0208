/*
 * Carries the price breakdown of an order receipt as Gson maps it from JSON: money totals kept as
 * strings, a bonus total as a long, and two item lists. equals compares all seven fields in
 * declaration order, and hashCode folds the same fields in the same order so that equal receipts
 * hash alike. Strings and lists are compared with Intrinsics.areEqual, so two null lists count as
 * equal, and list equality rests on the element types' own equals.
 */
package app.order.receipt;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.order.receipt.product.OrderProductItemDto;

import order.dto.OrderTradeItem;

public final class OrderReceiptDto {

    public final String getDiscountTotalPrice() {
        return this.discountTotalPrice;
    }

    public final List<OrderProductItemDto> getItems() {
        return this.items;
    }

    public final String getTotalPrice() {
        return this.totalPrice;
    }

    public final long getTotalPriceInBonuses() {
        return this.totalPriceInBonuses;
    }

    public final String getTotalPriceInBonusesMoney() {
        return this.totalPriceInBonusesMoney;
    }

    public final String getTotalPriceInMoney() {
        return this.totalPriceInMoney;
    }

    public final List<OrderTradeItem> getTradeItems() {
        return this.tradeItems;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderReceiptDto(totalPriceInMoney=");
        sb.append(this.totalPriceInMoney);
        sb.append(", totalPriceInBonuses=");
        sb.append(this.totalPriceInBonuses);
        sb.append(", totalPriceInBonusesMoney=");
        sb.append(this.totalPriceInBonusesMoney);
        sb.append(", totalPrice=");
        sb.append(this.totalPrice);
        sb.append(", discountTotalPrice=");
        sb.append(this.discountTotalPrice);
        sb.append(", tradeItems=");
        sb.append(this.tradeItems);
        // The items list is printed under the label productProductItems rather than its field
        // name, which matters when searching logs for it.
        sb.append(", productProductItems=");
        sb.append(this.items);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrderReceiptDto)) {
            return false;
        }
        OrderReceiptDto other = (OrderReceiptDto) o;
        if (!Intrinsics.areEqual(this.totalPriceInMoney, other.totalPriceInMoney)) {
            return false;
        }
        // The bonus total is a primitive long, so it compares by value and is never null; a JSON
        // object without that key leaves it at 0.
        if (this.totalPriceInBonuses != other.totalPriceInBonuses) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalPriceInBonusesMoney, other.totalPriceInBonusesMoney)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalPrice, other.totalPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountTotalPrice, other.discountTotalPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tradeItems, other.tradeItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, other.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // totalPriceInMoney and totalPriceInBonusesMoney are dereferenced without a null check, so
        // hashCode needs both to be set; the remaining reference fields fall back to 0 when null.
        int result = this.totalPriceInMoney.hashCode() * 31;
        // Long.hashCode XORs the high and low 32 bits, so a bonus total of 5 contributes 5 and the
        // running value becomes (moneyHash * 31 + 5) * 31.
        result = (Long.hashCode(this.totalPriceInBonuses) + result) * 31;
        result = (result + this.totalPriceInBonusesMoney.hashCode()) * 31;
        String totalPrice = this.totalPrice;
        result = (result + (totalPrice == null ? 0 : totalPrice.hashCode())) * 31;
        String discountTotalPrice = this.discountTotalPrice;
        result = (result + (discountTotalPrice == null ? 0 : discountTotalPrice.hashCode())) * 31;
        List<OrderTradeItem> tradeItems = this.tradeItems;
        result = (result + (tradeItems == null ? 0 : tradeItems.hashCode())) * 31;
        List<OrderProductItemDto> items = this.items;
        // The last field is added without a further multiplication by 31; only the earlier fields
        // are scaled.
        return result + (items != null ? items.hashCode() : 0);
    }

    @SerializedName("total_price_in_money")
    private String totalPriceInMoney;

    @SerializedName("total_price_in_bonuses")
    private long totalPriceInBonuses;

    @SerializedName("total_price_in_bonuses_money")
    private String totalPriceInBonusesMoney;

    @SerializedName("total_price")
    private String totalPrice;

    @SerializedName("discount_total_price")
    private String discountTotalPrice;

    @SerializedName("trade_items")
    private List<OrderTradeItem> tradeItems;

    @SerializedName("items")
    private List<OrderProductItemDto> items;
}
