/*
 * Holds one table booking's inputs as nine nullable, final public fields: the date, a time range,
 * table and guest details, smoking and pre-order flags, and a comment. The static copy and the
 * mask constructor build new instances from bit masks with one bit per field in declaration order;
 * an existing value is never changed in place. equals, hashCode and toString all walk the same
 * nine fields in the same order, so equal instances hash alike. The four getters expose the date,
 * start time, guest count and comment.
 */
package app.booking2;

import kotlin.jvm.internal.Intrinsics;

public final class BookingParams {

    // A set bit in mask keeps the source's field; a clear bit takes the argument,
    // or null for timeUntil and isPreOrderedExists.
    public static BookingParams copy(final BookingParams source, final String date, final String timeFrom, final String timeUntil, final Boolean isSingleTable, final String guestsCount, final String childGuestsCount, final Boolean isPreOrderedExists, final Boolean isSmokingPlaceNeeds, final String comment, final int mask) {
        // Bits run in field order: 1 date, 2 timeFrom, 4 timeUntil, 8 isSingleTable, 0x10
        // guestsCount, 0x20 childGuestsCount, 0x40 isPreOrderedExists, 0x80 isSmokingPlaceNeeds,
        // 0x100 comment. For example, mask 0x1FE takes only date from the argument and keeps the
        // other eight fields from source.
        final String newDate = (mask & 1) != 0 ? source.date : date;
        final String newTimeFrom = (mask & 2) != 0 ? source.timeFrom : timeFrom;
        final String newTimeUntil = (mask & 4) != 0 ? source.timeUntil : null;
        final Boolean newIsSingleTable = (mask & 8) != 0 ? source.isSingleTable : isSingleTable;
        final String newGuestsCount = (mask & 0x10) != 0 ? source.guestsCount : guestsCount;
        final String newChildGuestsCount = (mask & 0x20) != 0 ? source.childGuestsCount : childGuestsCount;
        final Boolean newIsPreOrderedExists = (mask & 0x40) != 0 ? source.isPreOrderedExists : null;
        final Boolean newIsSmokingPlaceNeeds = (mask & 0x80) != 0 ? source.isSmokingPlaceNeeds : isSmokingPlaceNeeds;
        final String newComment = (mask & 0x100) != 0 ? source.comment : comment;
        // source is only read, and a fresh instance is returned, so callers may keep using the
        // original.
        return new BookingParams(newDate, newTimeFrom, newTimeUntil, newIsSingleTable, newGuestsCount, newChildGuestsCount, newIsPreOrderedExists, newIsSmokingPlaceNeeds, newComment);
    }

    /**
     * 511 is 0x1FF, which sets all nine bits, so the mask constructor passes null for every field.
     */
    public BookingParams() {
        this(null, null, null, null, null, null, null, null, null, 511);
    }

    /**
     * Stores each argument as given; null is accepted for every field, and no value is checked or
     * trimmed.
     */
    public BookingParams(final String date, final String timeFrom, final String timeUntil, final Boolean isSingleTable, final String guestsCount, final String childGuestsCount, final Boolean isPreOrderedExists, final Boolean isSmokingPlaceNeeds, final String comment) {
        this.date = date;
        this.timeFrom = timeFrom;
        this.timeUntil = timeUntil;
        this.isSingleTable = isSingleTable;
        this.guestsCount = guestsCount;
        this.childGuestsCount = childGuestsCount;
        this.isPreOrderedExists = isPreOrderedExists;
        this.isSmokingPlaceNeeds = isSmokingPlaceNeeds;
        this.comment = comment;
    }

    // A set bit in mask leaves that field null; timeUntil, childGuestsCount
    // and the last three fields are always null.
    public BookingParams(final String date, final String timeFrom, final String timeUntil, final Boolean isSingleTable, final String guestsCount, final String childGuestsCount, final Boolean isPreOrderedExists, final Boolean isSmokingPlaceNeeds, final String comment, final int mask) {
        // Only bits 1, 2, 8 and 0x10 are tested, so other bits of mask have no effect. For
        // example, mask 0x12 keeps date and isSingleTable and nulls timeFrom and guestsCount.
        this((mask & 1) != 0 ? null : date, (mask & 2) != 0 ? null : timeFrom, null, (mask & 8) != 0 ? null : isSingleTable,
                (mask & 0x10) == 0 ? guestsCount : null, null, null, null, null);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof BookingParams)) return false;

        final BookingParams other = (BookingParams) o;

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value. A field that is null on one side only makes the instances differ.
        if (!Intrinsics.areEqual(this.date, other.date)) return false;
        if (!Intrinsics.areEqual(this.timeFrom, other.timeFrom)) return false;
        if (!Intrinsics.areEqual(this.timeUntil, other.timeUntil)) return false;
        if (!Intrinsics.areEqual(this.isSingleTable, other.isSingleTable)) return false;
        if (!Intrinsics.areEqual(this.guestsCount, other.guestsCount)) return false;
        if (!Intrinsics.areEqual(this.childGuestsCount, other.childGuestsCount)) return false;
        if (!Intrinsics.areEqual(this.isPreOrderedExists, other.isPreOrderedExists)) return false;
        if (!Intrinsics.areEqual(this.isSmokingPlaceNeeds, other.isSmokingPlaceNeeds)) return false;
        if (!Intrinsics.areEqual(this.comment, other.comment)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        final String date = this.date;
        // Each step adds the next field's hash, with null counting as 0, then multiplies by 31;
        // the last field is added without the multiply. With every field null the result is 0, and
        // with only comment "a" it is 97.
        int result = (date == null ? 0 : date.hashCode()) * 31;
        final String timeFrom = this.timeFrom;

        result = (result + (timeFrom == null ? 0 : timeFrom.hashCode())) * 31;

        final String timeUntil = this.timeUntil;
        result = (result + (timeUntil == null ? 0 : timeUntil.hashCode())) * 31;

        final Boolean isSingleTable = this.isSingleTable;

        result = (result + (isSingleTable == null ? 0 : isSingleTable.hashCode())) * 31;

        final String guestsCount = this.guestsCount;

        result = (result + (guestsCount == null ? 0 : guestsCount.hashCode())) * 31;

        final String childGuestsCount = this.childGuestsCount;

        result = (result + (childGuestsCount == null ? 0 : childGuestsCount.hashCode())) * 31;

        final Boolean isPreOrderedExists = this.isPreOrderedExists;

        result = (result + (isPreOrderedExists == null ? 0 : isPreOrderedExists.hashCode())) * 31;

        final Boolean isSmokingPlaceNeeds = this.isSmokingPlaceNeeds;

        result = (result + (isSmokingPlaceNeeds == null ? 0 : isSmokingPlaceNeeds.hashCode())) * 31;

        final String comment = this.comment;

        return result + (comment != null ? comment.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, with null fields shown as "null".
        return new StringBuilder("BookingParams(date=")
                        .append(this.date)
                        .append(", timeFrom=")
                        .append(this.timeFrom)
                        .append(", timeUntil=")
                        .append(this.timeUntil)
                        .append(", isSingleTable=")
                        .append(this.isSingleTable)
                        .append(", guestsCount=")
                        .append(this.guestsCount)
                        .append(", childGuestsCount=")
                        .append(this.childGuestsCount)
                        .append(", isPreOrderedExists=")
                        .append(this.isPreOrderedExists)
                        .append(", isSmokingPlaceNeeds=")
                        .append(this.isSmokingPlaceNeeds)
                        .append(", comment=").append(this.comment).append(')').toString();
    }

    /**
     * The fields are public and final, so code may read them directly; the getters below cover
     * only four of them.
     */
    public final String date;
    public final String timeFrom;
    public final String timeUntil;
    public final Boolean isSingleTable;
    public final String guestsCount;
    public final String childGuestsCount;
    public final Boolean isPreOrderedExists;
    public final Boolean isSmokingPlaceNeeds;
    public final String comment;

    // The booking form's binding (BookFragmentBinding) reads the params through these getters:
    // the guests are guestsCount and the time is timeFrom.
    public final String getDate() {
        return this.date;
    }

    public final String getTime() {
        return this.timeFrom;
    }

    public final String getGuests() {
        return this.guestsCount;
    }

    public final String getComment() {
        return this.comment;
    }
}
