/*
 * Carries the lower and upper bounds of a date range as raw JSON strings, compared and hashed by
 * value.
 */
package app.data.coupon.range;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class DatesRangeDto {
    @SerializedName("lower")
    private String lower;

    @SerializedName("upper")
    private String upper;

    public final String getLower() {
        return this.lower;
    }

    /**
     * CouponResponse.isExpired reads this bound and passes it to a comparison that uses the
     * yyyy-MM-dd pattern.
     */
    public final String getUpper() {
        return this.upper;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DatesRangeDto)) {
            return false;
        }
        DatesRangeDto other = (DatesRangeDto) o;
        if (!Objects.equals(this.lower, other.lower)) {
            return false;
        }
        return Objects.equals(this.upper, other.upper);
    }

    @Override
    public int hashCode() {
        // The hash is 31 * lower.hashCode() + upper.hashCode(), over the same two fields that
        // equals checks.
        int result = this.lower.hashCode() * 31;
        return this.upper.hashCode() + result;
    }

    @Override
    public String toString() {
        return "DatesRangeDto(lower=" + this.lower + ", upper=" + this.upper + ')';
    }
}
