/*
 * Immutable promotion attached to an order, read from JSON by Gson through the @SerializedName
 * keys and exposed through read-only getters. The constructor rejects a null name, percent or
 * criteria, while type may be null. equals and hashCode compare and mix all five fields in
 * declaration order, so equal promotions hash alike.
 */
package app.model.order.promotion;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import app.model.order.criteria.PromotionCriteria;

import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType;

public final class OrderPromotion {
   @SerializedName("id")
   private final int id;
   @SerializedName("type")
   private final PromotionType type;
   @SerializedName("name")
   private final String name;
   /**
    * Percent is kept as text, so "10" and "10.0" make different promotions.
    */
   @SerializedName("percent")
   private final String percent;
   @SerializedName("criteria")
   private final PromotionCriteria criteria;

   public OrderPromotion(int id, PromotionType type, String name, String percent, PromotionCriteria criteria) {
      // Each check throws as soon as its argument is null, before any field is assigned, so no
      // half-built promotion is returned.
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(percent, "percent");
      Intrinsics.checkNotNullParameter(criteria, "criteria");
      this.id = id;
      this.type = type;
      this.name = name;
      this.percent = percent;
      this.criteria = criteria;
   }

   public final PromotionCriteria getCriteria() {
      return this.criteria;
   }

   public final int getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final String getPercent() {
      return this.percent;
   }

   public final PromotionType getType() {
      return this.type;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof OrderPromotion)) {
         return false;
      } else {
         OrderPromotion that = (OrderPromotion)other;
         if(this.id != that.id) {
            return false;
         } else if(this.type != that.type) {
            return false;
         } else if(!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if(!Intrinsics.areEqual(this.percent, that.percent)) {
            return false;
         } else {
            if(!Intrinsics.areEqual(this.criteria, that.criteria)) {
               return false;
            }

            return true;
         }
      }
   }

   public int hashCode() {
      // An int id serves as its own hash, so the fold starts from the raw id value.
      int idHash = this.id;
      PromotionType promotionType = this.type;
      int typeHash;
      if(promotionType == null) {
         typeHash = 0;
      } else {
         typeHash = promotionType.hashCode();
      }

      // These three fields are hashed without null checks, relying on the constructor having
      // rejected nulls for them.
      int nameHash = this.name.hashCode();
      int percentHash = this.percent.hashCode();
      int criteriaHash = this.criteria.hashCode();
      return (((idHash * 31 + typeHash) * 31 + nameHash) * 31 + percentHash) * 31 + criteriaHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("OrderPromotion(id=");
      builder.append(this.id);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", percent=");
      builder.append(this.percent);
      builder.append(", criteria=");
      builder.append(this.criteria);
      builder.append(')');
      return builder.toString();
   }
}
