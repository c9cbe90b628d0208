/*
 * Immutable order result holding an id, a price and change in money kept as strings, and a price
 * and change in bonuses kept as Long and Integer, with every field nullable. Equality requires all
 * five fields to match. hashCode mixes the same five fields in the same order, so equal orders
 * hash alike. toString lists every field and prints null ones as "null".
 */
package app.model.order;

import kotlin.jvm.internal.Intrinsics;

public final class RsOrder {
   public final String id;
   /**
    * Kept as text, so equality is textual: "10.0" and "10.00" are different values.
    */
   public final String priceInMoney;
   public final Long priceInBonuses;
   public final Integer changeInBonuses;
   public final String changeInMoney;

   /**
    * Every field is null; the result is equal to any other all-null RsOrder and hashes to 0.
    */
   public RsOrder() {
      this((String)null, (String)null, (Long)null, (Integer)null, (String)null);
   }

   public RsOrder(String id, String priceInMoney, Long priceInBonuses, Integer changeInBonuses, String changeInMoney) {
      this.id = id;
      this.priceInMoney = priceInMoney;
      this.priceInBonuses = priceInBonuses;
      this.changeInBonuses = changeInBonuses;
      this.changeInMoney = changeInMoney;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof RsOrder)) {
         return false;
      } else {
         RsOrder that = (RsOrder)other;
         if(!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if(!Intrinsics.areEqual(this.priceInMoney, that.priceInMoney)) {
            return false;
         } else if(!Intrinsics.areEqual(this.priceInBonuses, that.priceInBonuses)) {
            return false;
         } else if(!Intrinsics.areEqual(this.changeInBonuses, that.changeInBonuses)) {
            return false;
         } else {
            if(!Intrinsics.areEqual(this.changeInMoney, that.changeInMoney)) {
               return false;
            }

            return true;
         }
      }
   }

   public int hashCode() {
      String text = this.id;
      int changeInMoneyHash = 0;
      int idHash;
      if(text == null) {
         idHash = 0;
      } else {
         idHash = text.hashCode();
      }

      text = this.priceInMoney;
      int priceInMoneyHash;
      if(text == null) {
         priceInMoneyHash = 0;
      } else {
         priceInMoneyHash = text.hashCode();
      }

      // Long.hashCode xors the high and low 32 bits, so small non-negative amounts hash to
      // themselves.
      Long bonuses = this.priceInBonuses;
      int priceInBonusesHash;
      if(bonuses == null) {
         priceInBonusesHash = 0;
      } else {
         priceInBonusesHash = bonuses.hashCode();
      }

      Integer change = this.changeInBonuses;
      int changeInBonusesHash;
      if(change == null) {
         changeInBonusesHash = 0;
      } else {
         changeInBonusesHash = change.hashCode();
      }

      text = this.changeInMoney;
      if(text != null) {
         changeInMoneyHash = text.hashCode();
      }

      // Example: with only priceInBonuses 5 and changeInBonuses 2 set, the fold gives 0, then 5,
      // then 5*31+2 = 157, and finally 157*31+0 = 4867.
      return (((idHash * 31 + priceInMoneyHash) * 31 + priceInBonusesHash) * 31 + changeInBonusesHash) * 31 + changeInMoneyHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RsOrder(id=");
      builder.append(this.id);
      builder.append(", priceInMoney=");
      builder.append(this.priceInMoney);
      builder.append(", priceInBonuses=");
      builder.append(this.priceInBonuses);
      builder.append(", changeInBonuses=");
      builder.append(this.changeInBonuses);
      builder.append(", changeInMoney=");
      builder.append(this.changeInMoney);
      builder.append(')');
      return builder.toString();
   }
}
