/*
 * Immutable pair of a nullable staff id and full name, compared, hashed and printed by both
 * fields.
 */
package app.model.order;

import kotlin.jvm.internal.Intrinsics;

public final class OrderStaffMember {
   public final Integer id;
   public final String fullName;

   public OrderStaffMember() {
      this((Integer)null, (String)null);
   }

   public OrderStaffMember(Integer id, String fullName) {
      this.id = id;
      this.fullName = fullName;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof OrderStaffMember)) {
         return false;
      } else {
         OrderStaffMember that = (OrderStaffMember)other;
         // Both id and name must match, so the same id with a different name counts as a different
         // member.
         if(!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else {
            if(!Intrinsics.areEqual(this.fullName, that.fullName)) {
               return false;
            }

            return true;
         }
      }
   }

   public int hashCode() {
      Integer number = this.id;
      int fullNameHash = 0;
      int idHash;
      if(number == null) {
         idHash = 0;
      } else {
         idHash = number.hashCode();
      }

      String text = this.fullName;
      if(text != null) {
         fullNameHash = text.hashCode();
      }

      // For id 7 and a null name this is 7*31+0 = 217, and the all-null instance hashes to 0.
      return idHash * 31 + fullNameHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("OrderStaffMember(id=");
      builder.append(this.id);
      builder.append(", fullName=");
      builder.append(this.fullName);
      // A null name is printed as the text "null" by StringBuilder.append.
      builder.append(')');
      return builder.toString();
   }
}
