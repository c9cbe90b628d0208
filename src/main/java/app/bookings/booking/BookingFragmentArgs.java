/*
 * Carries the booking screen's two navigation arguments, a required reservation id and an optional
 * flag, and converts them to and from a Bundle. Instances are values: equals, hashCode and
 * toString use both fields.
 */
package app.bookings.booking;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * {@link ua.com.wl.presentation.screens.bookings.booking.BookingFragment} navigation args
 */
public final class BookingFragmentArgs implements NavArgs {
    public final int tableReservationId;
    public final boolean toHome;

    /**
     * @return {@link BookingFragmentArgs} from {@link Bundle}
     */
    public static final BookingFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(BookingFragmentArgs.class.getClassLoader());
        // A bundle without the id is rejected at once, since the id has no default.
        if (!bundle.containsKey("table_reservation_id")) {
            throw new IllegalArgumentException("Required argument \"table_reservation_id\" is missing and does not have an android:defaultValue");
        }
        int tableReservationId = bundle.getInt("table_reservation_id");
        // The flag is optional and falls back to false when the key is absent.
        boolean toHome = bundle.containsKey("to_home") ? bundle.getBoolean("to_home") : false;
        return new BookingFragmentArgs(tableReservationId, toHome);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Both keys are always written, so fromBundle reads back arguments equal to these.
        bundle.putInt("table_reservation_id", tableReservationId);
        bundle.putBoolean("to_home", toHome);
        return bundle;
    }

    public BookingFragmentArgs(int tableReservationId, boolean toHome) {
        this.tableReservationId = tableReservationId;
        this.toHome = toHome;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BookingFragmentArgs)) {
            return false;
        }
        BookingFragmentArgs other = (BookingFragmentArgs) o;
        if (tableReservationId != other.tableReservationId) {
            return false;
        }
        return toHome == other.toHome;
    }

    @Override
    public int hashCode() {
        // For example, id 5 with toHome true gives 5 * 31 + 1 = 156; a very large id wraps around
        // in int arithmetic.
        int result = tableReservationId * 31;
        int toHome = this.toHome ? 1 : 0;
        return result + (toHome != 0 ? 1 : toHome);
    }

    @Override
    public String toString() {
        return new StringBuilder("BookingFragmentArgs(tableReservationId=").append(tableReservationId).append(", toHome=")
                .append(toHome).append(')').toString();
    }
}
