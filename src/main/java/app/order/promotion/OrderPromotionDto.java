/*
 * Holds one promotion attached to an order, filled by Gson from the JSON keys named on each field,
 * with value-based equals, hashCode and toString over all five fields. The three methods walk the
 * fields in the same order: id, type, name, percent, criteria. Strings and criteria are compared
 * with Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
 */
package app.order.promotion;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.api.responses.embedded.promotion.PromotionTypeEnum;

import app.promotion.PromotionCriteriaDto;

public final class OrderPromotionDto {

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
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrderPromotionDto)) {
            return false;
        }
        OrderPromotionDto other = (OrderPromotionDto) o;
        if (this.id != other.id) {
            return false;
        }
        // Enum constants are single instances, so a reference comparison is enough and also
        // handles a null type on either side.
        if (this.type != other.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.percent, other.percent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.criteria, other.criteria)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step adds one field's hash and multiplies by 31; with id 2 and a null type the
        // running value is (2 * 31 + 0) * 31 = 1922 before name is added.
        int result = this.id * 31;
        PromotionTypeEnum type = this.type;
        result = (result + (type == null ? 0 : type.hashCode())) * 31;
        // Unlike type, name, percent and criteria are dereferenced directly, so hashCode needs
        // them non-null and throws NullPointerException otherwise, even though equals accepts
        // nulls there.
        result = (result + this.name.hashCode()) * 31;
        result = (result + this.percent.hashCode()) * 31;
        return this.criteria.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderPromotionDto(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", percent=");
        sb.append(this.percent);
        sb.append(", criteria=");
        sb.append(this.criteria);
        sb.append(')');
        return sb.toString();
    }

    @SerializedName("id")
    private int id;

    @SerializedName("type")
    private PromotionTypeEnum type;

    @SerializedName("name")
    private String name;

    @SerializedName("percent")
    private String percent;

    @SerializedName("criteria")
    private PromotionCriteriaDto criteria;
}
