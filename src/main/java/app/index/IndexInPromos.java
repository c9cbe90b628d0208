/*
 * Immutable pair of an offer id and its position in a promos response, compared and hashed on both
 * ints.
 */
package app.index;


public final class IndexInPromos {
    public final int offerId;
    public final int indexInResponse;

    public IndexInPromos(int offerId2, int indexInResponse2) {
        this.offerId = offerId2;
        this.indexInResponse = indexInResponse2;
    }

    @Override
    public boolean equals(Object obj) {
        // Null fails the instanceof test and yields false; any other type does too, including the
        // sibling index classes.
        if (this != obj) {
            if (!(obj instanceof IndexInPromos)) {
                return false;
            }
            IndexInPromos indexInPromos = (IndexInPromos) obj;
            if (!(this.offerId == indexInPromos.offerId)) {
                return false;
            }
            if (!(this.indexInResponse == indexInPromos.indexInResponse)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: offerId 0, indexInResponse 3 hashes to 3, the same as offerId 1,
        // indexInResponse -28, so distinct pairs can collide.
        return (this.offerId * 31) + this.indexInResponse;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("IndexInPromos(offerId=");
        sb.append(this.offerId);
        sb.append(", indexInResponse=");
        return sb.append(this.indexInResponse).append(')').toString();
    }
}
