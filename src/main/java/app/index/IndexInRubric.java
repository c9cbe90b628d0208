/*
 * Immutable record of an offer's position in a rubric's response, carrying its own id, the offer
 * id and the rubric id; all four ints take part in equality and the hash.
 */
package app.index;


public final class IndexInRubric {
    public final int id;
    public final int offerId;
    public final int rubricId;
    public final int indexInResponse;

    public IndexInRubric(int id2, int offerId2, int rubricId2, int indexInResponse2) {
        this.id = id2;
        this.offerId = offerId2;
        this.rubricId = rubricId2;
        this.indexInResponse = indexInResponse2;
    }

    @Override
    public boolean equals(Object obj) {
        // Checks run id, offerId, rubricId, then indexInResponse, returning false at the first
        // mismatch.
        if (this != obj) {
            if (!(obj instanceof IndexInRubric)) {
                return false;
            }
            IndexInRubric indexInRubric = (IndexInRubric) obj;
            if (!(this.id == indexInRubric.id)) {
                return false;
            }
            if (!(this.offerId == indexInRubric.offerId)) {
                return false;
            }
            if (!(this.rubricId == indexInRubric.rubricId)) {
                return false;
            }
            if (!(this.indexInResponse == indexInRubric.indexInResponse)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: id 1, offerId 2, rubricId 3, indexInResponse 4 gives ((1*31+2)*31+3)*31+4 =
        // 31810; large ids wrap on int overflow.
        int i = ((this.id * 31) + this.offerId) * 31;
        return ((i + this.rubricId) * 31) + this.indexInResponse;
    }

    @Override
    public String toString() {
        // The printed form lists fields in declaration order, for example IndexInRubric(id=1,
        // offerId=2, rubricId=3, indexInResponse=4).
        StringBuilder sb = new StringBuilder("IndexInRubric(id=");
        sb.append(this.id);
        sb.append(", offerId=");
        sb.append(this.offerId);
        sb.append(", rubricId=");
        sb.append(this.rubricId);
        sb.append(", indexInResponse=");
        return sb.append(this.indexInResponse).append(')').toString();
    }
}
