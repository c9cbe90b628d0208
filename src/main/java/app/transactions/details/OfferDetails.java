/*
 * Holds the id and name of an offer attached to a transaction, mapped by Gson from the id and name
 * keys; two instances are equal when both values match.
 */
package app.transactions.details;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class OfferDetails
{
    @SerializedName("id")
    private int offerId;
    @SerializedName("name")
    private String offerName;

    public final String getOfferName() {
        return this.offerName;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OfferDetails)) {
            return false;
        }
        final OfferDetails offerDetails = (OfferDetails) o;
        return this.offerId == offerDetails.offerId && Intrinsics.areEqual(this.offerName, offerDetails.offerName);
    }

    /**
     * Computes the name's hash plus 31 times the id, so id 4 with a name hashing to 50 gives 50 +
     * 124 = 174. It uses the same two fields as equals.
     */
    @Override
    public int hashCode() {
        return this.offerName.hashCode() + this.offerId * 31;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("OfferTransactionDetailsDto(id=");
        sb.append(this.offerId);
        sb.append(", name=");
        return sb.append(this.offerName).append(')').toString();
    }
}
