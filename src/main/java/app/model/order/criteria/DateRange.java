/*
 * Holds a lower and an upper date bound as strings that Gson maps from the JSON keys "lower" and
 * "upper"; the no-argument constructor leaves both null, and nothing checks their order.
 */
package app.model.order.criteria;

import com.google.gson.annotations.SerializedName;

public final class DateRange {

    public DateRange() {
        this(null, null);
    }

    public DateRange(final String lower, final String upper) {
        this.lower = lower;
        this.upper = upper;
    }

    public final String getLower() {
        return lower;
    }

    public final String getUpper() {
        return upper;
    }

    @SerializedName("lower")
    private final String lower;

    @SerializedName("upper")
    private final String upper;

}
