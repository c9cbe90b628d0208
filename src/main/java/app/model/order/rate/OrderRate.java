/*
 * Immutable rating of an order: a nullable numeric value and a nullable comment, compared, hashed
 * and printed by both.
 */
package app.model.order.rate;

import kotlin.jvm.internal.Intrinsics;

public final class OrderRate {
   public final Integer value;
   public final String comment;

   public OrderRate() {
      this((Integer)null, (String)null);
   }

   /**
    * No range is checked on value, so any Integer is accepted, including null and negative
    * numbers.
    */
   public OrderRate(Integer value, String comment) {
      this.value = value;
      this.comment = comment;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof OrderRate)) {
         return false;
      } else {
         OrderRate that = (OrderRate)other;
         if(!Intrinsics.areEqual(this.value, that.value)) {
            return false;
         } else {
            if(!Intrinsics.areEqual(this.comment, that.comment)) {
               return false;
            }

            return true;
         }
      }
   }

   public int hashCode() {
      Integer number = this.value;
      int commentHash = 0;
      int valueHash;
      if(number == null) {
         valueHash = 0;
      } else {
         valueHash = number.hashCode();
      }

      String text = this.comment;
      if(text != null) {
         commentHash = text.hashCode();
      }

      // A rating of 5 with no comment hashes to 5*31+0 = 155.
      return valueHash * 31 + commentHash;
   }

   public String toString() {
      // new OrderRate() prints "OrderRate(value=null, comment=null)".
      StringBuilder builder = new StringBuilder();
      builder.append("OrderRate(value=");
      builder.append(this.value);
      builder.append(", comment=");
      builder.append(this.comment);
      builder.append(')');
      return builder.toString();
   }
}
