package app.offer.promos;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class OfferPromosDto {
    @SerializedName("cash_back")
    private  OfferPromotionDto cashBack;
    @SerializedName("discount")
    private  OfferPromotionDto discount;
    @SerializedName("exists")
    private  boolean exists;

    public final OfferPromotionDto getCashBack() {
        return this.cashBack;
    }

    public final OfferPromotionDto getDiscount() {
        return this.discount;
    }

    public final boolean isExists() {
        return this.exists;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfferPromosDto)) {
            return false;
        }
        OfferPromosDto other = (OfferPromosDto) obj;
        if (this.exists != other.exists) {
            return false;
        }
        // Intrinsics.areEqual counts two nulls as equal, so holders that both lack a discount or a
        // cash-back entry still compare equal.
        if (!Intrinsics.areEqual(this.discount, other.discount)) {
            return false;
        }
        return Intrinsics.areEqual(this.cashBack, other.cashBack);
    }

    @Override
    public int hashCode() {
        // Folds exists, discount and cash-back in the same order that equals checks them,
        // multiplying by 31 between steps; an absent promotion adds 0.
        int result = (this.exists ? 1 : 0) * 31;
        OfferPromotionDto discount = this.discount;
        int hashCode = (result + (discount == null ? 0 : discount.hashCode())) * 31;
        OfferPromotionDto cashBack = this.cashBack;
        return hashCode + (cashBack == null ? 0 : cashBack.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("OfferPromosDto(isExists=");
        builder.append(this.exists);
        builder.append(", discount=");
        builder.append(this.discount);
        builder.append(", cashBack=");
        builder.append(this.cashBack);
        builder.append(')');
        return builder.toString();
    }
}
