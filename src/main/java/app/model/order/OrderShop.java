/*
 * Immutable value for a shop as seen in an order: id, name, address and logo URL, each nullable.
 * equals, hashCode and toString all walk the four fields in declaration order, so adding a field
 * means updating all three to keep equal objects hashing alike.
 */
package app.model.order;

import kotlin.jvm.internal.Intrinsics;

public final class OrderShop {
   public final Integer id;
   public final String name;
   public final String address;
   public final String thumbLogoUrl;

   /**
    * Every field is null, and toString then reads "OrderShop(id=null, name=null, address=null,
    * thumbLogoUrl=null)".
    */
   public OrderShop() {
      this((Integer)null, (String)null, (String)null, (String)null);
   }

   public OrderShop(Integer id, String name, String address, String thumbLogoUrl) {
      this.id = id;
      this.name = name;
      this.address = address;
      this.thumbLogoUrl = thumbLogoUrl;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof OrderShop)) {
         return false;
      } else {
         OrderShop that = (OrderShop)other;
         // Fields are checked one by one and the first mismatch returns false; strings compare by
         // content, so a difference in case or whitespace makes two shops unequal.
         if(!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if(!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if(!Intrinsics.areEqual(this.address, that.address)) {
            return false;
         } else {
            if(!Intrinsics.areEqual(this.thumbLogoUrl, that.thumbLogoUrl)) {
               return false;
            }

            return true;
         }
      }
   }

   public int hashCode() {
      Integer number = this.id;
      int thumbLogoUrlHash = 0;
      int idHash;
      if(number == null) {
         idHash = 0;
      } else {
         idHash = number.hashCode();
      }

      String text = this.name;
      int nameHash;
      if(text == null) {
         nameHash = 0;
      } else {
         nameHash = text.hashCode();
      }

      text = this.address;
      int addressHash;
      if(text == null) {
         addressHash = 0;
      } else {
         addressHash = text.hashCode();
      }

      text = this.thumbLogoUrl;
      if(text != null) {
         thumbLogoUrlHash = text.hashCode();
      }

      // Each running hash is multiplied by 31 before the next field is added, so field order
      // matters; int overflow wraps silently, which is acceptable for hashing.
      return ((idHash * 31 + nameHash) * 31 + addressHash) * 31 + thumbLogoUrlHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("OrderShop(id=");
      builder.append(this.id);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", address=");
      builder.append(this.address);
      builder.append(", thumbLogoUrl=");
      builder.append(this.thumbLogoUrl);
      builder.append(')');
      return builder.toString();
   }
}
