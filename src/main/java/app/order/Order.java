/*
 * Value record for one order: its id, open and close times, cashback amounts, comment, rating,
 * shop, staff member, an RsOrder, receipt and promotions, plus a mutable index outside equality.
 * Every reference field may be null, and equals, hashCode and toString each handle null.
 * copy$default builds a copy from a bitmask, taking this order's value for each set bit and the
 * argument for each clear one. It then calls copy, which constructs a fresh Order, so the index
 * resets to -1.
 */
package app.order;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.model.order.OrderShop;
import app.model.order.OrderStaffMember;
import app.model.order.RsOrder;
import app.model.order.promotion.OrderPromotion;
import app.model.order.rate.OrderRate;
import app.model.order.receipt.OrderReceipt;

public final class Order {
    public final Long bonusesCashBack;
    public final String closedAt;
    public final String comment;
    public final int id;
    /**
     * Mutable position starting at -1; it is not compared, hashed, printed or carried across copy,
     * so updating it does not change how orders match in maps or sets.
     */
    public int index;
    /**
     * Money cashback is held as a String, while bonus cashback is a nullable Long; both may be
     * null.
     */
    public final String moneyCashBack;
    public final String openedAt;
    public final List<OrderPromotion> promotions;
    public final OrderRate rate;
    public final OrderReceipt receipt;
    public final RsOrder rsOrder;
    public final OrderShop shop;
    public final OrderStaffMember staff;

    public Order(int id2, String openedAt2, String closedAt2, String moneyCashBack2, Long bonusesCashBack2, String comment2, OrderRate rate2, OrderShop shop2, OrderStaffMember staff2, RsOrder rsOrder2, OrderReceipt receipt2, List<OrderPromotion> promotions2) {
        this.id = id2;
        this.openedAt = openedAt2;
        this.closedAt = closedAt2;
        this.moneyCashBack = moneyCashBack2;
        this.bonusesCashBack = bonusesCashBack2;
        this.comment = comment2;
        this.rate = rate2;
        this.shop = shop2;
        this.staff = staff2;
        this.rsOrder = rsOrder2;
        this.receipt = receipt2;
        this.promotions = promotions2;
        this.index = -1;
    }

    /**
     * Bits run 1 for id, 2 openedAt, 4 closedAt, 8 moneyCashBack, 16 bonusesCashBack, 32 comment,
     * 64 rate, 128 shop, 256 staff, 512 rsOrder, 1024 receipt, 2048 promotions. Example: i2 = 4094
     * keeps every field except id, which comes from i; i2 = 0 uses all the arguments as given.
     */
    public static Order copy$default(Order order, int i, String str, String str2, String str3, Long l, String str4, OrderRate orderRate, OrderShop orderShop, OrderStaffMember orderStaffMember, RsOrder rsOrder2, OrderReceipt orderReceipt, List list, int i2) {
        // every field is either kept or taken from the arguments, according to its bit
        return order.copy((i2 & 1) != 0 ? order.id : i, (i2 & 2) != 0 ? order.openedAt : str, (i2 & 4) != 0 ? order.closedAt : str2, (i2 & 8) != 0 ? order.moneyCashBack : str3, (i2 & 16) != 0 ? order.bonusesCashBack : l, (i2 & 32) != 0 ? order.comment : str4, (i2 & 64) != 0 ? order.rate : orderRate, (i2 & 128) != 0 ? order.shop : orderShop, (i2 & 256) != 0 ? order.staff : orderStaffMember, (i2 & 512) != 0 ? order.rsOrder : rsOrder2, (i2 & 1024) != 0 ? order.receipt : orderReceipt, (i2 & 2048) != 0 ? order.promotions : list);
    }

    /**
     * All references are handed on unchanged, so the copy shares the rate, shop, staff, receipt
     * and promotions list objects.
     */
    public final Order copy(int id2, String openedAt2, String closedAt2, String moneyCashBack2, Long bonusesCashBack2, String comment2, OrderRate rate2, OrderShop shop2, OrderStaffMember staff2, RsOrder rsOrder2, OrderReceipt receipt2, List<OrderPromotion> promotions2) {
        return new Order(id2, openedAt2, closedAt2, moneyCashBack2, bonusesCashBack2, comment2, rate2, shop2, staff2, rsOrder2, receipt2, promotions2);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Order)) {
            return false;
        }
        Order order = (Order) other;
        // The id is compared as an int first, so orders with different ids fail before any of the
        // null-safe field comparisons run.
        return this.id == order.id && Intrinsics.areEqual(this.openedAt, order.openedAt) && Intrinsics.areEqual(this.closedAt, order.closedAt) && Intrinsics.areEqual(this.moneyCashBack, order.moneyCashBack) && Intrinsics.areEqual(this.bonusesCashBack, order.bonusesCashBack) && Intrinsics.areEqual(this.comment, order.comment) && Intrinsics.areEqual(this.rate, order.rate) && Intrinsics.areEqual(this.shop, order.shop) && Intrinsics.areEqual(this.staff, order.staff) && Intrinsics.areEqual(this.rsOrder, order.rsOrder) && Intrinsics.areEqual(this.receipt, order.receipt) && Intrinsics.areEqual(this.promotions, order.promotions);
    }

    @Override
    public int hashCode() {
        // Each field is folded in as hash = hash*31 + fieldHash, starting from id and treating
        // null as 0; the last field, promotions, is added without a final multiply.
        int hashCode = ((this.id * 31) + (this.openedAt == null ? 0 : this.openedAt.hashCode())) * 31;
        String str = this.closedAt;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.moneyCashBack;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Long l = this.bonusesCashBack;
        // Long.hashCode combines the high and low halves, so a bonus of 1 adds 1 and a null bonus
        // adds 0 at this step.
        int hashCode4 = (hashCode3 + (l == null ? 0 : l.hashCode())) * 31;
        String str3 = this.comment;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        OrderRate orderRate = this.rate;
        int hashCode6 = (hashCode5 + (orderRate == null ? 0 : orderRate.hashCode())) * 31;
        OrderShop orderShop = this.shop;
        int hashCode7 = (hashCode6 + (orderShop == null ? 0 : orderShop.hashCode())) * 31;
        OrderStaffMember orderStaffMember = this.staff;
        int hashCode8 = (hashCode7 + (orderStaffMember == null ? 0 : orderStaffMember.hashCode())) * 31;
        RsOrder rsOrder2 = this.rsOrder;
        int hashCode9 = (hashCode8 + (rsOrder2 == null ? 0 : rsOrder2.hashCode())) * 31;
        OrderReceipt orderReceipt = this.receipt;
        int hashCode10 = (hashCode9 + (orderReceipt == null ? 0 : orderReceipt.hashCode())) * 31;
        List<OrderPromotion> list = this.promotions;
        if (list != null) {
            i = list.hashCode();
        }
        // Example: with id 1 and every other field null, the result is 1 multiplied by 31 eleven
        // times, wrapping on int overflow.
        return hashCode10 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Order(id=");
        sb.append(this.id);
        sb.append(", openedAt=");
        sb.append(this.openedAt);
        sb.append(", closedAt=");
        sb.append(this.closedAt);
        sb.append(", moneyCashBack=");
        sb.append(this.moneyCashBack);
        sb.append(", bonusesCashBack=");
        sb.append(this.bonusesCashBack);
        sb.append(", comment=");
        sb.append(this.comment);
        sb.append(", rate=");
        sb.append(this.rate);
        sb.append(", shop=");
        sb.append(this.shop);
        sb.append(", staff=");
        sb.append(this.staff);
        sb.append(", rsOrder=");
        sb.append(this.rsOrder);
        sb.append(", receipt=");
        sb.append(this.receipt);
        sb.append(", promotions=");
        sb.append(this.promotions);
        sb.append(')');
        return sb.toString();
    }
}
