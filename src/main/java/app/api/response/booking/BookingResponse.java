/*
 * Maps the fields shared by every booking reply: id, status, time window, guest counts, flags and
 * comment. The class is left open so the shop-specific booking replies can each add a shop field
 * of their own type. No constructor sets anything, so values arrive through Gson reading the JSON.
 */
package app.api.response.booking;

import com.google.gson.annotations.SerializedName;

public class BookingResponse {
    @SerializedName("id")
    private int id;
    @SerializedName("status")
    private String status;
    /**
     * Start and end times stay as the raw strings sent by the server, and nothing here parses
     * them.
     */
    @SerializedName("datetime_from")
    private String datetimeFrom;
    @SerializedName("datetime_to")
    private String datetimeTo;
    @SerializedName("reserve_one_table")
    private boolean reserveOneTable;
    /**
     * Primitive counts and flags keep 0 or false when their key is missing from the JSON.
     */
    @SerializedName("guests_count")
    private int guestsCount;
    @SerializedName("child_guests_count")
    private int childGuestsCount;
    @SerializedName("pre_order_flag")
    private boolean preOrderFlag;
    @SerializedName("smoking_place_flag")
    private boolean smokingPlaceFlag;
    @SerializedName("comment")
    private String comment;

    public final int getChildGuestsCount() {
        return this.childGuestsCount;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getDatetimeFrom() {
        return this.datetimeFrom;
    }

    public final String getDatetimeTo() {
        return this.datetimeTo;
    }

    public final int getGuestsCount() {
        return this.guestsCount;
    }

    public final int getId() {
        return this.id;
    }

    public final String getStatus() {
        return this.status;
    }

    public final boolean getPreOrderFlag() {
        return this.preOrderFlag;
    }

    public final boolean getReserveOneTable() {
        return this.reserveOneTable;
    }

    public final boolean getSmokingPlaceFlag() {
        return this.smokingPlaceFlag;
    }
}
