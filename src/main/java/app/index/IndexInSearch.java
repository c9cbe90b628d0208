/*
 * Immutable pair of an offer id and the offer's position in a search response, with value equality
 * over both.
 */
package app.index;


public final class IndexInSearch {
    public final int offerId;
    public final int indexInResponse;

    public IndexInSearch(int offerId2, int indexInResponse2) {
        this.offerId = offerId2;
        this.indexInResponse = indexInResponse2;
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances are equal only when both offerId and indexInResponse match; a null or
        // another type gives false.
        if (this != obj) {
            if (!(obj instanceof IndexInSearch)) {
                return false;
            }
            IndexInSearch indexInSearch = (IndexInSearch) obj;
            if (!(this.offerId == indexInSearch.offerId)) {
                return false;
            }
            if (!(this.indexInResponse == indexInSearch.indexInResponse)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.offerId * 31) + this.indexInResponse;
    }

    @Override
    public String toString() {
        // Example output: IndexInSearch(offerId=5, indexInResponse=2); the hash for that pair is
        // 5*31+2 = 157.
        StringBuilder sb = new StringBuilder("IndexInSearch(offerId=");
        sb.append(this.offerId);
        sb.append(", indexInResponse=");
        return sb.append(this.indexInResponse).append(')').toString();
    }
}
