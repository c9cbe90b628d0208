/*
 * Describes one product line of an order receipt as read from JSON: unit and total prices,
 * discounted prices, quantity and cashback in money and in bonuses, all kept as text, plus the
 * nested OrderProduct the line refers to. Every field is immutable and stays null when its key is
 * absent. Five getters expose quantity, total, discounted total, bonus cashback and the product,
 * while price, discountPrice and cashBackAmountInMoney are read only by equals, hashCode and
 * toString. Equality and hashing cover all eight fields and recurse through OrderProduct into its
 * category.
 */
package app.model.order.receipt.product;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OrderProductItem {

    /**
     * Amounts are strings exactly as received and are never parsed in this class, so callers must
     * convert them before doing arithmetic, and equality is textual.
     */
    @SerializedName("price")
    private final String price;

    @SerializedName("quantity")
    private final String quantity;

    @SerializedName("total_price")
    private final String totalPrice;

    @SerializedName("discount_price")
    private final String discountPrice;

    @SerializedName("discount_total_price")
    private final String discountTotalPrice;

    @SerializedName("cash_back_amount_in_money")
    private final String cashBackAmountInMoney;

    @SerializedName("cash_back_amount_in_bonuses")
    private final String cashBackAmountInBonuses;

    /**
     * Nested object under the order_product key; its own equals, hashCode and toString feed into
     * this item's.
     */
    @SerializedName("order_product")
    private final OrderProduct orderProduct;

    public OrderProductItem() {
        // Gives all eight fields null, and parsing then sets only the keys present in the JSON.
        this(null, null, null, null, null, null, null, null);
    }

    public OrderProductItem(String price, String quantity, String totalPrice, String discountPrice, String discountTotalPrice, String cashBackAmountInMoney, String cashBackAmountInBonuses, OrderProduct orderProduct) {
        this.price = price;
        this.quantity = quantity;
        this.totalPrice = totalPrice;
        this.discountPrice = discountPrice;
        this.discountTotalPrice = discountTotalPrice;
        this.cashBackAmountInMoney = cashBackAmountInMoney;
        this.cashBackAmountInBonuses = cashBackAmountInBonuses;
        this.orderProduct = orderProduct;
    }

    /**
     * Returns the raw string or null, so a caller has to handle both before treating it as a
     * number.
     */
    public final String getCashBackAmountInBonuses() {
        return this.cashBackAmountInBonuses;
    }

    public final String getDiscountTotalPrice() {
        return this.discountTotalPrice;
    }

    /**
     * May be null when the order_product key is absent.
     */
    public final OrderProduct getOrderProduct() {
        return this.orderProduct;
    }

    public final String getQuantity() {
        return this.quantity;
    }

    public final String getTotalPrice() {
        return this.totalPrice;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderProductItem)) {
            return false;
        }
        OrderProductItem orderProductItem = (OrderProductItem) obj;
        if (!Intrinsics.areEqual(this.price, orderProductItem.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quantity, orderProductItem.quantity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalPrice, orderProductItem.totalPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountPrice, orderProductItem.discountPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountTotalPrice, orderProductItem.discountTotalPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cashBackAmountInMoney, orderProductItem.cashBackAmountInMoney)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cashBackAmountInBonuses, orderProductItem.cashBackAmountInBonuses)) {
            return false;
        }
        // Compared last; the check reaches OrderProduct.equals and then
        // OrderProductCategory.equals, so two items differ even when only the category name
        // differs.
        return Intrinsics.areEqual(this.orderProduct, orderProductItem.orderProduct);
    }

    @Override
    public int hashCode() {
        String priceValue = this.price;
        int productHash = 0;
        int priceHash = priceValue == null ? 0 : priceValue.hashCode();
        String quantityValue = this.quantity;
        int quantityHash = quantityValue == null ? 0 : quantityValue.hashCode();
        String totalPriceValue = this.totalPrice;
        int totalPriceHash = totalPriceValue == null ? 0 : totalPriceValue.hashCode();
        String discountPriceValue = this.discountPrice;
        int discountPriceHash = discountPriceValue == null ? 0 : discountPriceValue.hashCode();
        String discountTotalPriceValue = this.discountTotalPrice;
        int discountTotalPriceHash = discountTotalPriceValue == null ? 0 : discountTotalPriceValue.hashCode();
        String cashBackMoney = this.cashBackAmountInMoney;
        int cashBackMoneyHash = cashBackMoney == null ? 0 : cashBackMoney.hashCode();
        String cashBackBonuses = this.cashBackAmountInBonuses;
        int cashBackBonusesHash = cashBackBonuses == null ? 0 : cashBackBonuses.hashCode();
        OrderProduct product = this.orderProduct;
        if (product != null) {
            productHash = product.hashCode();
        }
        // Standard 31-fold over all eight hashes in declaration order, with null counting as 0 and
        // overflow wrapping; the nested product hash enters last and already includes the category
        // hash.
        return (((((((((((((priceHash * 31) + quantityHash) * 31) + totalPriceHash) * 31) + discountPriceHash) * 31) + discountTotalPriceHash) * 31) + cashBackMoneyHash) * 31) + cashBackBonusesHash) * 31) + productHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("OrderProductItem(price=");
        builder.append((Object) this.price);
        builder.append(", quantity=");
        builder.append((Object) this.quantity);
        builder.append(", totalPrice=");
        builder.append((Object) this.totalPrice);
        builder.append(", discountPrice=");
        builder.append((Object) this.discountPrice);
        builder.append(", discountTotalPrice=");
        builder.append((Object) this.discountTotalPrice);
        builder.append(", cashBackAmountInMoney=");
        builder.append((Object) this.cashBackAmountInMoney);
        builder.append(", cashBackAmountInBonuses=");
        builder.append((Object) this.cashBackAmountInBonuses);
        builder.append(", orderProduct=");
        // Delegates to OrderProduct.toString, so the product and its category appear nested in the
        // output, or null when absent.
        builder.append(this.orderProduct);
        builder.append(')');
        return builder.toString();
    }
}
