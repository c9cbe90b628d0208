/*
 * Holds an order rating: a numeric value, an optional comment and a flag read from the JSON key
 * is_viewed. equals and hashCode both use all three fields, while getters exist only for value and
 * comment.
 */
package app.order.summary;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class OrderRateDto {

    public final String getComment() {
        return this.comment;
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderRateDto(value=");
        sb.append(this.value);
        sb.append(", comment=");
        sb.append(this.comment);
        sb.append(", isViewed=");
        sb.append(this.viewed);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrderRateDto)) {
            return false;
        }
        OrderRateDto other = (OrderRateDto) o;
        if (this.value != other.value) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, other.comment)) {
            return false;
        }
        // The flag takes part in equality, so the same rating seen and not yet seen are unequal
        // objects.
        return this.viewed == other.viewed;
    }

    @Override
    public int hashCode() {
        // A missing comment contributes 0, consistent with equals
        // tolerating null.
        int result = this.value * 31;
        result = (result + (this.comment == null ? 0 : this.comment.hashCode())) * 31;
        // viewed adds 1 or 0, so value 4, a null comment and viewed true give (4 * 31 + 0) * 31 +
        // 1 = 3845.
        return result + (this.viewed ? 1 : 0);
    }

    @SerializedName("value")
    private int value;

    @SerializedName("comment")
    private String comment;

    @SerializedName("is_viewed")
    private boolean viewed;
}
