/*
 * Immutable pair recording where an offer appeared in a favourites response: the offer id and its
 * position in that list.
 */
package app.index;


public final class IndexInFavourites {
    public final int offerId;
    public final int indexInResponse;

    public IndexInFavourites(int offerId2, int indexInResponse2) {
        this.offerId = offerId2;
        this.indexInResponse = indexInResponse2;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance goes straight to true; otherwise the other object must be this exact
        // type and match both ints, so an IndexInSearch with equal fields is not equal.
        if (this != obj) {
            if (!(obj instanceof IndexInFavourites)) {
                return false;
            }
            IndexInFavourites indexInFavourites = (IndexInFavourites) obj;
            if (!(this.offerId == indexInFavourites.offerId)) {
                return false;
            }
            if (!(this.indexInResponse == indexInFavourites.indexInResponse)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: offerId 5, indexInResponse 2 gives 5*31+2 = 157.
        return (this.offerId * 31) + this.indexInResponse;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("IndexInFavourites(offerId=");
        sb.append(this.offerId);
        sb.append(", indexInResponse=");
        return sb.append(this.indexInResponse).append(')').toString();
    }
}
