/*
 * Immutable receipt for an order: five totals, where the bonus total is a Long and the rest are
 * strings, plus lists of trade items and product items. equals, hashCode and toString each walk
 * all seven fields in declaration order. The lists take part element by element through
 * List.equals and List.hashCode, so item order and each item's own equality decide the result. The
 * constructor stores the given lists as passed, so later changes to them show through this
 * receipt.
 */
package app.model.order.receipt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.model.order.receipt.product.OrderProductItem;
import app.model.order.receipt.trade.OrderTradeItem;

public final class OrderReceipt {
   public final String totalPriceInMoney;
   public final Long totalPriceInBonuses;
   public final String totalPriceInBonusesMoney;
   public final String totalPrice;
   public final String discountTotalPrice;
   /**
    * final only stops reassignment; if a list's contents change after the receipt is placed in a
    * hash set or map, its hash changes and the receipt can no longer be found there.
    */
   public final List<OrderTradeItem> tradeItems;
   public final List<OrderProductItem> productItems;

   /**
    * All-null receipt; a null list is distinct from an empty one, so new OrderReceipt() is not
    * equal to a receipt with empty item lists.
    */
   public OrderReceipt() {
      this((String)null, (Long)null, (String)null, (String)null, (String)null, (List<OrderTradeItem>)null, (List<OrderProductItem>)null);
   }

   public OrderReceipt(String totalPriceInMoney, Long totalPriceInBonuses, String totalPriceInBonusesMoney, String totalPrice, String discountTotalPrice, List<OrderTradeItem> tradeItems, List<OrderProductItem> productItems) {
      this.totalPriceInMoney = totalPriceInMoney;
      this.totalPriceInBonuses = totalPriceInBonuses;
      this.totalPriceInBonusesMoney = totalPriceInBonusesMoney;
      this.totalPrice = totalPrice;
      this.discountTotalPrice = discountTotalPrice;
      this.tradeItems = tradeItems;
      this.productItems = productItems;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof OrderReceipt)) {
         return false;
      } else {
         OrderReceipt that = (OrderReceipt)other;
         if(!Intrinsics.areEqual(this.totalPriceInMoney, that.totalPriceInMoney)) {
            return false;
         } else if(!Intrinsics.areEqual(this.totalPriceInBonuses, that.totalPriceInBonuses)) {
            return false;
         } else if(!Intrinsics.areEqual(this.totalPriceInBonusesMoney, that.totalPriceInBonusesMoney)) {
            return false;
         } else if(!Intrinsics.areEqual(this.totalPrice, that.totalPrice)) {
            return false;
         } else if(!Intrinsics.areEqual(this.discountTotalPrice, that.discountTotalPrice)) {
            return false;
         } else if(!Intrinsics.areEqual(this.tradeItems, that.tradeItems)) {
            return false;
         } else {
            if(!Intrinsics.areEqual(this.productItems, that.productItems)) {
               return false;
            }

            return true;
         }
      }
   }

   public int hashCode() {
      // One Object variable is reused for every field, so each value's own hashCode runs through
      // dynamic dispatch whatever its type.
      Object value = this.totalPriceInMoney;
      int productItemsHash = 0;
      int totalPriceInMoneyHash;
      if(value == null) {
         totalPriceInMoneyHash = 0;
      } else {
         totalPriceInMoneyHash = value.hashCode();
      }

      value = this.totalPriceInBonuses;
      int totalPriceInBonusesHash;
      if(value == null) {
         totalPriceInBonusesHash = 0;
      } else {
         // For a Long this xors the high and low halves, so 100 bonuses hash to 100.
         totalPriceInBonusesHash = value.hashCode();
      }

      value = this.totalPriceInBonusesMoney;
      int totalPriceInBonusesMoneyHash;
      if(value == null) {
         totalPriceInBonusesMoneyHash = 0;
      } else {
         totalPriceInBonusesMoneyHash = value.hashCode();
      }

      value = this.totalPrice;
      int totalPriceHash;
      if(value == null) {
         totalPriceHash = 0;
      } else {
         totalPriceHash = value.hashCode();
      }

      value = this.discountTotalPrice;
      int discountTotalPriceHash;
      if(value == null) {
         discountTotalPriceHash = 0;
      } else {
         discountTotalPriceHash = value.hashCode();
      }

      value = this.tradeItems;
      int tradeItemsHash;
      if(value == null) {
         tradeItemsHash = 0;
      } else {
         tradeItemsHash = value.hashCode();
      }

      value = this.productItems;
      if(value != null) {
         productItemsHash = value.hashCode();
      }

      // With only totalPriceInBonuses 100 set, the running value goes 100, 3100, 96100, 2979100,
      // 92352100 and finally 2862915100, which wraps past the int range to -1432052196; this
      // overflow is expected in hashing.
      return (((((totalPriceInMoneyHash * 31 + totalPriceInBonusesHash) * 31 + totalPriceInBonusesMoneyHash) * 31 + totalPriceHash) * 31 + discountTotalPriceHash) * 31 + tradeItemsHash) * 31 + productItemsHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("OrderReceipt(totalPriceInMoney=");
      builder.append(this.totalPriceInMoney);
      builder.append(", totalPriceInBonuses=");
      builder.append(this.totalPriceInBonuses);
      builder.append(", totalPriceInBonusesMoney=");
      builder.append(this.totalPriceInBonusesMoney);
      builder.append(", totalPrice=");
      builder.append(this.totalPrice);
      builder.append(", discountTotalPrice=");
      builder.append(this.discountTotalPrice);
      builder.append(", tradeItems=");
      builder.append(this.tradeItems);
      builder.append(", productItems=");
      builder.append(this.productItems);
      builder.append(')');
      return builder.toString();
   }
}
