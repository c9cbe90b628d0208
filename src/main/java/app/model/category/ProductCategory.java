/*
 * Immutable value holding a category's id, parent id and name, each nullable. Equality, hashing
 * and text form all use the three fields in the same order, so equal instances always get equal
 * hash codes and can serve as map keys or set members.
 */
package app.model.category;

import kotlin.jvm.internal.Intrinsics;

public final class ProductCategory {
   public final Integer id;
   public final Integer parentId;
   public final String name;

   /**
    * Yields an all-null category; any two such instances are equal and hash to 0.
    */
   public ProductCategory() {
      this((Integer)null, (Integer)null, (String)null);
   }

   public ProductCategory(Integer id, Integer parentId, String name) {
      this.id = id;
      this.parentId = parentId;
      this.name = name;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ProductCategory)) {
         return false;
      } else {
         ProductCategory that = (ProductCategory)other;
         // Null-safe comparison: two nulls count as equal, while a null never equals a value.
         if(!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if(!Intrinsics.areEqual(this.parentId, that.parentId)) {
            return false;
         } else {
            if(!Intrinsics.areEqual(this.name, that.name)) {
               return false;
            }

            return true;
         }
      }
   }

   public int hashCode() {
      Integer number = this.id;
      int nameHash = 0;
      int idHash;
      if(number == null) {
         idHash = 0;
      } else {
         idHash = number.hashCode();
      }

      number = this.parentId;
      int parentIdHash;
      if(number == null) {
         parentIdHash = 0;
      } else {
         parentIdHash = number.hashCode();
      }

      String text = this.name;
      if(text != null) {
         nameHash = text.hashCode();
      }

      // Folds the field hashes with multiplier 31, counting nulls as 0; id 1 with the rest null
      // gives (1*31+0)*31+0 = 961.
      return (idHash * 31 + parentIdHash) * 31 + nameHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ProductCategory(id=");
      builder.append(this.id);
      builder.append(", parentId=");
      builder.append(this.parentId);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(')');
      return builder.toString();
   }
}
