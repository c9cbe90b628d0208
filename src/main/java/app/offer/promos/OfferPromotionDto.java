package app.offer.promos;

import app.promotion.PromotionCriteriaDto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.api.responses.embedded.promotion.PromotionTypeEnum;

public final class OfferPromotionDto {
    @SerializedName("criteria")
    private  PromotionCriteriaDto criteria;
    @SerializedName("id")
    private  int id;
    @SerializedName("name")
    private  String name;
    /**
     * Kept as a String rather than a number, so the text is held as received and any numeric
     * parsing is left to callers.
     */
    @SerializedName("percent")
    private  String percent;
    @SerializedName("type")
    private  PromotionTypeEnum type;

    public final PromotionCriteriaDto getCriteria() {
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

    public final PromotionTypeEnum getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfferPromotionDto)) {
            return false;
        }
        OfferPromotionDto other = (OfferPromotionDto) obj;
        if (this.id != other.id) {
            return false;
        }
        // Enum constants are singletons, so comparing references is enough, and two null types
        // count as equal.
        if (this.type != other.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.percent, other.percent)) {
            return false;
        }
        return Intrinsics.areEqual(this.criteria, other.criteria);
    }

    @Override
    public int hashCode() {
        // Starts from the id and folds in the remaining fields with a factor of 31 at each step;
        // with id 4 and the other four fields null, the result is 4*31^4 = 3694084.
        int result = this.id * 31;
        PromotionTypeEnum promotionTypeEnum = this.type;
        // The type, name, percent and criteria are null-guarded, since any of them may be absent
        // from the JSON.
        result = (result + (promotionTypeEnum == null ? 0 : promotionTypeEnum.hashCode())) * 31;
        result = ((this.name == null ? 0 : this.name.hashCode()) + result) * 31;
        result = ((this.percent == null ? 0 : this.percent.hashCode()) + result) * 31;
        return (this.criteria == null ? 0 : this.criteria.hashCode()) + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("OfferPromotionDto(id=");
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
