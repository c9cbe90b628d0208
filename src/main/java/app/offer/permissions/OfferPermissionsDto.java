/*
 * Holds two flags that Gson reads from a JSON object through the @SerializedName keys. Getters
 * expose the flags, and equals and hashCode compare by value, so two instances with the same flags
 * are interchangeable in sets and maps.
 */
package app.offer.permissions;

import com.google.gson.annotations.SerializedName;

public final class OfferPermissionsDto {
    @SerializedName("delivery")
    private  boolean deliveryAllowed;
    @SerializedName("pre_order")
    private  boolean preOrderAllowed;

    public final boolean getDeliveryAllowed() {
        return this.deliveryAllowed;
    }

    public final boolean getPreOrderAllowed() {
        return this.preOrderAllowed;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfferPermissionsDto)) {
            return false;
        }
        OfferPermissionsDto other = (OfferPermissionsDto) obj;
        if (this.preOrderAllowed != other.preOrderAllowed) {
            return false;
        }
        return this.deliveryAllowed == other.deliveryAllowed;
    }

    @Override
    public int hashCode() {
        // Weights pre-order by 31 so the two flags stay distinct: pre-order alone gives 31,
        // delivery alone gives 1, and both give 32.
        int result = (this.preOrderAllowed ? 1 : 0) * 31;
        return result + (this.deliveryAllowed ? 1 : 0);
    }

    @Override
    public String toString() {
        return "OfferPermissionsDto(isPreOrderAllowed=" + this.preOrderAllowed + ", isDeliveryAllowed=" + this.deliveryAllowed + ')';
    }
}
