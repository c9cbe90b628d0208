/*
 * Represents one priced line of an order receipt, tying a quantity and several price and cash-back
 * amounts to the OrderProductDto it refers to. Every amount, quantity included, is kept as the
 * string Gson reads from JSON, so no arithmetic or formatting happens here. equals and hashCode
 * cover all eight fields in the same order, toString prints them that way too, and the nested
 * product's own equals and hashCode decide how products compare.
 */
package app.order.receipt.product;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class OrderProductItemDto {

    public final String getCashBackAmountInBonuses() {
        return this.cashBackAmountInBonuses;
    }

    public final String getCashBackAmountInMoney() {
        return this.cashBackAmountInMoney;
    }

    public final String getDiscountPrice() {
        return this.discountPrice;
    }

    public final String getDiscountTotalPrice() {
        return this.discountTotalPrice;
    }

    public final String getPrice() {
        return this.price;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderProductItemDto(price=");
        sb.append(this.price);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(", totalPrice=");
        sb.append(this.totalPrice);
        sb.append(", discountPrice=");
        sb.append(this.discountPrice);
        sb.append(", discountTotalPrice=");
        sb.append(this.discountTotalPrice);
        sb.append(", cashBackAmountInMoney=");
        sb.append(this.cashBackAmountInMoney);
        sb.append(", cashBackAmountInBonuses=");
        sb.append(this.cashBackAmountInBonuses);
        sb.append(", product=");
        sb.append(this.product);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrderProductItemDto)) {
            return false;
        }
        OrderProductItemDto other = (OrderProductItemDto) o;
        if (!Intrinsics.areEqual(this.price, other.price)) {
            return false;
        }
        // quantity is compared as text, so values such as "1" and "1.0" are not equal even when
        // they mean the same count.
        if (!Intrinsics.areEqual(this.quantity, other.quantity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalPrice, other.totalPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountPrice, other.discountPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountTotalPrice, other.discountTotalPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cashBackAmountInMoney, other.cashBackAmountInMoney)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cashBackAmountInBonuses, other.cashBackAmountInBonuses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.product, other.product)) {
            return false;
        }
        return true;
    }

    public final OrderProductDto getProduct() {
        return this.product;
    }

    public final String getQuantity() {
        return this.quantity;
    }

    public final String getTotalPrice() {
        return this.totalPrice;
    }

    @Override
    public int hashCode() {
        // price, quantity, totalPrice and product are dereferenced directly, so hashCode needs
        // them non-null; the discount and cash-back strings may be null and then add 0.
        int result = this.price.hashCode() * 31;
        result = (result + this.quantity.hashCode()) * 31;
        result = (result + this.totalPrice.hashCode()) * 31;
        String discountPrice = this.discountPrice;
        result = (result + (discountPrice == null ? 0 : discountPrice.hashCode())) * 31;
        String discountTotalPrice = this.discountTotalPrice;
        result = (result + (discountTotalPrice == null ? 0 : discountTotalPrice.hashCode())) * 31;
        String cashBackAmountInMoney = this.cashBackAmountInMoney;
        result = (result + (cashBackAmountInMoney == null ? 0 : cashBackAmountInMoney.hashCode())) * 31;
        // One null-safe step: if the running value is 10 and cashBackAmountInBonuses is null, it
        // becomes (10 + 0) * 31 = 310 before the product hash is added.
        String cashBackAmountInBonuses = this.cashBackAmountInBonuses;
        result = (result + (cashBackAmountInBonuses != null ? cashBackAmountInBonuses.hashCode() : 0)) * 31;
        // The product hash comes from OrderProductDto.hashCode, which in turn needs the product's
        // name, price and category to be set.
        return this.product.hashCode() + result;
    }

    @SerializedName("price")
    private String price;

    @SerializedName("quantity")
    private String quantity;

    @SerializedName("total_price")
    private String totalPrice;

    @SerializedName("discount_price")
    private String discountPrice;

    @SerializedName("discount_total_price")
    private String discountTotalPrice;

    /**
     * Cash back is given twice, as a money amount and as a bonus amount, each under its own JSON
     * key and each allowed to be null when hashing.
     */
    @SerializedName("cash_back_amount_in_money")
    private String cashBackAmountInMoney;

    @SerializedName("cash_back_amount_in_bonuses")
    private String cashBackAmountInBonuses;

    @SerializedName("product")
    private OrderProductDto product;
}
