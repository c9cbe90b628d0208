/*
 * Pairs a current value with a required value for one rank criterion; C and R type them
 * separately, and Gson fills them from current_value and required_value. Either may be null.
 */
package rank;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RankSelectionCriteriaValue<C, R> {
    @SerializedName("current_value") private C currentValue;
    @SerializedName("required_value") private R requiredValue;

    public final C getCurrentValue() {
        return this.currentValue;
    }

    public final R getRequiredValue() {
        return this.requiredValue;
    }

    /**
     * Type arguments are erased at runtime, so any RankSelectionCriteriaValue passes the
     * instanceof check and the result rests on the contained objects' own equals. For example,
     * Long 5 and Integer 5 compare unequal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RankSelectionCriteriaValue)) {
            return false;
        } else {
            RankSelectionCriteriaValue value = (RankSelectionCriteriaValue)other;
            if (!Intrinsics.areEqual(this.currentValue, value.currentValue)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.requiredValue, value.requiredValue);
            }
        }
    }

    /**
     * A null part contributes 0. With current 3 and required 10 as Integer or Long, the result is
     * 3 * 31 + 10 = 103.
     */
    public int hashCode() {
        int requiredHash = 0;
        Object field = this.currentValue;
        int currentHash;
        if (field == null) {
            currentHash = 0;
        } else {
            currentHash = field.hashCode();
        }

        field = this.requiredValue;
        if (field != null) {
            requiredHash = field.hashCode();
        }

        return currentHash * 31 + requiredHash;
    }

    public String toString() {
        return "RankSelectionCriteriaValue(currentValue=" + this.currentValue + ", requiredValue=" + this.requiredValue + ')';
    }
}
