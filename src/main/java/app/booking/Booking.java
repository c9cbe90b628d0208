/*
 * Holds one booking record as immutable field values and gives it value semantics. Two paths build
 * a new instance: the mask-taking constructor nulls out selected arguments, and copy$default picks
 * each field from either an existing booking or the arguments before handing all twelve values to
 * copy. Both end in the plain twelve-argument constructor. equals, hashCode and toString all read
 * the same twelve fields in declaration order. The mutable cachedIndex is the only state outside
 * that set.
 */
package app.booking;

import kotlin.jvm.internal.Intrinsics;

import app.cache.booking.BookingShop;

/**
 * Every field except cachedIndex is final, so a changed booking has to be built as a new instance,
 * usually through copy or copy$default.
 */
public final class Booking {
    /**
     * bookingId is a primitive int and so can never be null; every other value field is a nullable
     * reference.
     */
    public final int bookingId;
    public final String status;
    public final String dateTimeFrom;
    public final String dateTimeTo;
    public final Integer tablesCount;
    public final Boolean isSingleTable;
    public final Integer guestsCount;
    public final Integer childGuestsCount;
    public final Boolean isPreOrderedExists;
    public final Boolean isSmokingPlaceNeeds;
    public final String comment;
    /**
     * shop takes part in equals, hashCode and toString through BookingShop's own equals, hashCode
     * and toString, so two bookings can only be equal if their shops are equal by that method.
     */
    public final BookingShop shop;
    /**
     * cachedIndex starts at -1 and is never read by equals, hashCode, toString or copy, so
     * changing it never changes equality or hashing, and every new instance starts again at -1.
     */
    public int cachedIndex = -1;

    /**
     * Stores each argument exactly as given, with no null checks or validation; the date-time
     * fields are kept as raw strings and are never parsed here.
     */
    public Booking(int bookingId, String status, String dateTimeFrom, String dateTimeTo, Integer tablesCount, Boolean isSingleTable, Integer guestsCount, Integer childGuestsCount, Boolean isPreOrderedExists, Boolean isSmokingPlaceNeeds, String comment, BookingShop shop) {
        this.bookingId = bookingId;
        this.status = status;
        this.dateTimeFrom = dateTimeFrom;
        this.dateTimeTo = dateTimeTo;
        this.tablesCount = tablesCount;
        this.isSingleTable = isSingleTable;
        this.guestsCount = guestsCount;
        this.childGuestsCount = childGuestsCount;
        this.isPreOrderedExists = isPreOrderedExists;
        this.isSmokingPlaceNeeds = isSmokingPlaceNeeds;
        this.comment = comment;
        this.shop = shop;
    }

    // A set bit in defaultsMask replaces the matching argument with null; tablesCount is always null here.
    public Booking(int bookingId, String status, String dateTimeFrom, String dateTimeTo, Integer tablesCount, Boolean isSingleTable, Integer guestsCount, Integer childGuestsCount, Boolean isPreOrderedExists, Boolean isSmokingPlaceNeeds, String comment, BookingShop shop, int defaultsMask) {
        // Bit value 1 is never tested, so bookingId always passes through unchanged. For example,
        // mask 6 (2 + 4) passes null for status and dateTimeFrom and keeps every other argument.
        this(bookingId, (defaultsMask & 2) != 0 ? null : status, (defaultsMask & 4) != 0 ? null : dateTimeFrom, (defaultsMask & 8) != 0 ? null : dateTimeTo, null, (defaultsMask & 32) != 0 ? null : isSingleTable, (defaultsMask & 64) != 0 ? null : guestsCount, (defaultsMask & 128) != 0 ? null : childGuestsCount, (defaultsMask & 256) != 0 ? null : isPreOrderedExists, (defaultsMask & 512) != 0 ? null : isSmokingPlaceNeeds, (defaultsMask & 1024) != 0 ? null : comment, (defaultsMask & 2048) != 0 ? null : shop);
        int tablesCountBit = defaultsMask & 16;
    }

    // A set bit in defaultsMask keeps the value of the given booking; tablesCount is never taken from the arguments.
    public static Booking copy$default(Booking booking, int bookingId, String status, String dateTimeFrom, String dateTimeTo, Integer tablesCount, Boolean isSingleTable, Integer guestsCount, Integer childGuestsCount, Boolean isPreOrderedExists, Boolean isSmokingPlaceNeeds, String comment, BookingShop shop, int defaultsMask) {
        // Mask 4095 sets bits 1 through 2048, so every field, tablesCount included, is read from
        // booking; the result equals the original except that cachedIndex resets to -1.
        return booking.copy((defaultsMask & 1) != 0 ? booking.bookingId : bookingId, (defaultsMask & 2) != 0 ? booking.status : status, (defaultsMask & 4) != 0 ? booking.dateTimeFrom : dateTimeFrom, (defaultsMask & 8) != 0 ? booking.dateTimeTo : dateTimeTo, (defaultsMask & 16) != 0 ? booking.tablesCount : null, (defaultsMask & 32) != 0 ? booking.isSingleTable : isSingleTable, (defaultsMask & 64) != 0 ? booking.guestsCount : guestsCount, (defaultsMask & 128) != 0 ? booking.childGuestsCount : childGuestsCount, (defaultsMask & 256) != 0 ? booking.isPreOrderedExists : isPreOrderedExists, (defaultsMask & 512) != 0 ? booking.isSmokingPlaceNeeds : isSmokingPlaceNeeds, (defaultsMask & 1024) != 0 ? booking.comment : comment, (defaultsMask & 2048) != 0 ? booking.shop : shop);
    }

    /**
     * Builds a fresh instance rather than changing this one, so callers holding the old booking
     * see no change.
     */
    public final Booking copy(int bookingId, String status, String dateTimeFrom, String dateTimeTo, Integer tablesCount, Boolean isSingleTable, Integer guestsCount, Integer childGuestsCount, Boolean isPreOrderedExists, Boolean isSmokingPlaceNeeds, String comment, BookingShop shop) {
        return new Booking(bookingId, status, dateTimeFrom, dateTimeTo, tablesCount, isSingleTable, guestsCount, childGuestsCount, isPreOrderedExists, isSmokingPlaceNeeds, comment, shop);
    }

    @Override
    public boolean equals(Object object) {
        // A reference to itself returns true at once, and any object that is not a Booking (null
        // included) returns false.
        if (this != object) {
            if (object instanceof Booking) {
                Booking other = (Booking) object;
                // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals. So two
                // bookings with the same id whose other fields are all null are equal, and
                // cachedIndex is ignored.
                if (this.bookingId == other.bookingId && Intrinsics.areEqual(this.status, other.status) && Intrinsics.areEqual(this.dateTimeFrom, other.dateTimeFrom) && Intrinsics.areEqual(this.dateTimeTo, other.dateTimeTo) && Intrinsics.areEqual(this.tablesCount, other.tablesCount) && Intrinsics.areEqual(this.isSingleTable, other.isSingleTable) && Intrinsics.areEqual(this.guestsCount, other.guestsCount) && Intrinsics.areEqual(this.childGuestsCount, other.childGuestsCount) && Intrinsics.areEqual(this.isPreOrderedExists, other.isPreOrderedExists) && Intrinsics.areEqual(this.isSmokingPlaceNeeds, other.isSmokingPlaceNeeds) && Intrinsics.areEqual(this.comment, other.comment) && Intrinsics.areEqual(this.shop, other.shop)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so the seed is bookingId. A null field adds 0,
        // so with bookingId 2 and every other field null the result is 2 times 31 to the eleventh
        // power, wrapped to 32 bits.
        int result = Integer.hashCode(this.bookingId);
        String status = this.status;
        int statusHash = status == null ? 0 : status.hashCode();
        String dateTimeFrom = this.dateTimeFrom;
        int dateTimeFromHash = dateTimeFrom == null ? 0 : dateTimeFrom.hashCode();
        String dateTimeTo = this.dateTimeTo;
        int dateTimeToHash = dateTimeTo == null ? 0 : dateTimeTo.hashCode();
        Integer tablesCount = this.tablesCount;
        int tablesCountHash = tablesCount == null ? 0 : tablesCount.hashCode();
        Boolean isSingleTable = this.isSingleTable;
        int isSingleTableHash = isSingleTable == null ? 0 : isSingleTable.hashCode();
        Integer guestsCount = this.guestsCount;
        int guestsCountHash = guestsCount == null ? 0 : guestsCount.hashCode();
        Integer childGuestsCount = this.childGuestsCount;
        int childGuestsCountHash = childGuestsCount == null ? 0 : childGuestsCount.hashCode();
        Boolean isPreOrderedExists = this.isPreOrderedExists;
        int isPreOrderedExistsHash = isPreOrderedExists == null ? 0 : isPreOrderedExists.hashCode();
        Boolean isSmokingPlaceNeeds = this.isSmokingPlaceNeeds;
        int isSmokingPlaceNeedsHash = isSmokingPlaceNeeds == null ? 0 : isSmokingPlaceNeeds.hashCode();
        String comment = this.comment;
        int commentHash = comment == null ? 0 : comment.hashCode();
        BookingShop shop = this.shop;
        // Each step multiplies the running value by 31 before adding the next field's hash, so two
        // bookings that hold the same values in swapped fields still hash differently in most
        // cases.
        result = result * 31 + statusHash;
        result = result * 31 + dateTimeFromHash;
        result = result * 31 + dateTimeToHash;
        result = result * 31 + tablesCountHash;
        result = result * 31 + isSingleTableHash;
        result = result * 31 + guestsCountHash;
        result = result * 31 + childGuestsCountHash;
        result = result * 31 + isPreOrderedExistsHash;
        result = result * 31 + isSmokingPlaceNeedsHash;
        result = result * 31 + commentHash;
        return result * 31 + (shop != null ? shop.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The id is printed under the label "id", not "bookingId", and any null field prints as
        // the text "null".
        return "Booking(id=" + this.bookingId + ", status=" + ((Object) this.status) + ", dateTimeFrom=" + ((Object) this.dateTimeFrom) + ", dateTimeTo=" + ((Object) this.dateTimeTo) + ", tablesCount=" + this.tablesCount + ", isSingleTable=" + this.isSingleTable + ", guestsCount=" + this.guestsCount + ", childGuestsCount=" + this.childGuestsCount + ", isPreOrderedExists=" + this.isPreOrderedExists + ", isSmokingPlaceNeeds=" + this.isSmokingPlaceNeeds + ", comment=" + ((Object) this.comment) + ", shop=" + this.shop + ')';
    }
}
