/*
 * Carries one table-booking request as a Gson body whose JSON keys come from the SerializedName
 * annotations. equals, hashCode and toString are written out over all ten fields. Callers fill the
 * public fields of the nested builder and call build, which hands them to the constructor. Only
 * the start time is checked for null.
 */
package app.api.booking;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class BookingRequest {

    /**
     * Written under the key "shop". It is a primitive, so it is never null, even when the builder
     * default of -1 was never changed.
     */
    @SerializedName("shop")
    private final int shopId;

    @SerializedName("datetime_from")
    private final String dateTimeFrom;

    @SerializedName("guests_count")
    private final int guestsCount;

    @SerializedName("datetime_to")
    private final String dateTimeTo;

    @SerializedName("child_guests_count")
    private final Integer childGuestsCount;

    /**
     * A primitive boolean, unlike the Boolean flags below, so it can't be left unset; the builder
     * starts it at true.
     */
    @SerializedName("reserve_one_table")
    private final boolean isSingleTable;

    @SerializedName("count_of_tables")
    private final Integer countOfTables;

    /**
     * A boxed Boolean, so null is a third state distinct from false, and equals and hashCode treat
     * null as a value of its own.
     */
    @SerializedName("pre_order_flag")
    private final Boolean isPreOrderedExists;

    @SerializedName("smoking_place_flag")
    private final Boolean isSmokingPlaceNeeds;

    @SerializedName("comment")
    private final String comment;

    public BookingRequest(int shopId, String dateTimeFrom, int guestsCount, String dateTimeTo, Integer childGuestsCount, boolean isSingleTable, Integer countOfTables, Boolean isPreOrderedExists, Boolean isSmokingPlaceNeeds, String comment) {
        // Fails at once on a null start time; hashCode relies on this by calling
        // dateTimeFrom.hashCode() with no null guard.
        Intrinsics.checkNotNullParameter(dateTimeFrom, "dateTimeFrom");
        this.shopId = shopId;
        this.dateTimeFrom = dateTimeFrom;
        this.guestsCount = guestsCount;
        // dateTimeTo and countOfTables arguments are not used; both fields are always null
        this.dateTimeTo = null;
        this.childGuestsCount = childGuestsCount;
        this.isSingleTable = isSingleTable;
        this.countOfTables = null;
        this.isPreOrderedExists = isPreOrderedExists;
        this.isSmokingPlaceNeeds = isSmokingPlaceNeeds;
        this.comment = comment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof BookingRequest)) return false;
        BookingRequest that = (BookingRequest) o;
        if (shopId != that.shopId) return false;
        // Intrinsics.areEqual is a null-tolerant equals: two nulls match, one null against a value
        // doesn't.
        if (!Intrinsics.areEqual(dateTimeFrom, that.dateTimeFrom)) return false;
        if (guestsCount != that.guestsCount) return false;
        if (!Intrinsics.areEqual(dateTimeTo, that.dateTimeTo)) return false;
        if (!Intrinsics.areEqual(childGuestsCount, that.childGuestsCount))     return false;
        if (isSingleTable != that.isSingleTable) return false;
        if (!Intrinsics.areEqual(countOfTables, that.countOfTables))   return false;
        if (!Intrinsics.areEqual(isPreOrderedExists, that.isPreOrderedExists)) return false;
        if (!Intrinsics.areEqual(isSmokingPlaceNeeds, that.isSmokingPlaceNeeds)) return false;
        if (!Intrinsics.areEqual(comment, that.comment)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the usual 31 multiplier; null fields add 0
        // and booleans add 1 or 0, so equal requests always hash alike. Example: shopId 5 starts
        // result at 5, and the next step gives 31*5 plus the start time's hash.
        int result = shopId;
        result = 31 * result + dateTimeFrom.hashCode();
        result = 31 * result + guestsCount;
        result = 31 * result + (dateTimeTo == null ? 0 : dateTimeTo.hashCode());
        result = 31 * result + (childGuestsCount == null ? 0 : childGuestsCount.hashCode());
        result = 31 * result + (isSingleTable ? 1 : 0);
        result = 31 * result + (countOfTables == null ? 0 : countOfTables.hashCode());
        result = 31 * result + (isPreOrderedExists == null ? 0 : isPreOrderedExists.hashCode());
        result = 31 * result + (isSmokingPlaceNeeds == null ? 0 : isSmokingPlaceNeeds.hashCode());
        result = 31 * result + (comment == null ? 0 : comment.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Output reads BookingRequest(shopId=..., dateTimeFrom=..., ...), with null fields printed
        // as the text "null".
        StringBuilder sb = new StringBuilder();
        sb.append("BookingRequest(shopId=");
        sb.append(shopId);
        sb.append(", dateTimeFrom=");
        sb.append(dateTimeFrom);
        sb.append(", guestsCount=");
        sb.append(guestsCount);
        sb.append(", dateTimeTo=");
        sb.append(dateTimeTo);
        sb.append(", childGuestsCount=");
        sb.append(childGuestsCount);
        sb.append(", isSingleTable=");
        sb.append(isSingleTable);
        sb.append(", countOfTables=");
        sb.append(countOfTables);
        sb.append(", isPreOrderedExists=");
        sb.append(isPreOrderedExists);
        sb.append(", isSmokingPlaceNeeds=");
        sb.append(isSmokingPlaceNeeds);
        sb.append(", comment=");
        sb.append(comment);
        sb.append(')');
        return sb.toString();
    }

    /**
     * A mutable builder with public fields, which can be set in any order before build; nothing is
     * validated here.
     */
    public static final class BookingRequestBuilder {
        /**
         * Passes through build unchecked if never assigned.
         */
        public int shopId = -1;
        /**
         * Empty rather than null, so build never trips the constructor's null check on
         * dateTimeFrom.
         */
        public String dateTimeFrom = "";
        public int guestsCount;
        public Integer childGuestsCount;
        public Integer countOfTables;
        public boolean isSingleTable = true;
        public Boolean isPreOrderedExists;
        public Boolean isSmokingPlaceNeeds;
        public String comment;

        public BookingRequest build() {
            // The fourth argument is the end time, and build always passes null for it.
            return new BookingRequest(shopId, dateTimeFrom, guestsCount, null, childGuestsCount, isSingleTable, countOfTables,
                    isPreOrderedExists, isSmokingPlaceNeeds, comment);
        }
    }
}
