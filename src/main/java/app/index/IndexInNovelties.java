/*
 * Immutable pair of an offer id and the offer's position within a novelties response, with
 * equality on both fields.
 */
package app.index;


public final class IndexInNovelties {
    public final int offerId;
    public final int indexInResponse;

    public IndexInNovelties(int offerId2, int indexInResponse2) {
        this.offerId = offerId2;
        this.indexInResponse = indexInResponse2;
    }

    @Override
    public boolean equals(Object obj) {
        // An identical reference falls through to true; a different object must be an
        // IndexInNovelties and pass both field checks.
        if (this != obj) {
            if (!(obj instanceof IndexInNovelties)) {
                return false;
            }
            IndexInNovelties indexInNovelties = (IndexInNovelties) obj;
            if (!(this.offerId == indexInNovelties.offerId)) {
                return false;
            }
            if (!(this.indexInResponse == indexInNovelties.indexInResponse)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Field order matters: offerId 2, index 5 gives 67, while offerId 5, index 2 gives 157.
        return (this.offerId * 31) + this.indexInResponse;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("IndexInNovelties(offerId=");
        sb.append(this.offerId);
        sb.append(", indexInResponse=");
        return sb.append(this.indexInResponse).append(')').toString();
    }
}
