/*
 * Pairs an offer id with a possibly fractional count as an immutable value that Gson writes under
 * the keys offer and count.
 */
package app.data.request.preorder;

import com.google.gson.annotations.SerializedName;

public final class PreOrderItem {
    @SerializedName("offer")
    private final int offerId;
    @SerializedName("count")
    private final float count;

    public PreOrderItem(int offerId, float count) {
        this.offerId = offerId;
        this.count = count;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PreOrderItem)) {
            return false;
        }
        PreOrderItem other = (PreOrderItem) o;
        // Float.compare makes NaN counts equal to each other and 0.0f differ from -0.0f. This
        // keeps equals consistent with the floatToIntBits hash below.
        return offerId == other.offerId && Float.compare(count, other.count) == 0;
    }

    @Override
    public int hashCode() {
        // Example: offer 2 with count 1.0f gives 2 * 31 + 1065353216, the bit pattern of 1.0f,
        // which is 1065353278.
        return offerId * 31 + Float.floatToIntBits(count);
    }

    @Override
    public String toString() {
        return "PreOrderItem(offer=" + offerId + ", count=" + count + ')';
    }

    public static final class PreOrderItemBuilder {
        public int offerId;
        public float count;

        public PreOrderItemBuilder() {
            offerId = -1;
            count = -1.0f;
        }
    }
}
