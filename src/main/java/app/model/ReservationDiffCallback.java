package app.model;

import app.booking.Booking;
import kotlin.jvm.internal.Intrinsics;

public final class ReservationDiffCallback extends d.x.b.l_2.e_2 {
    public static final ReservationDiffCallback INSTANCE = new ReservationDiffCallback();

    /**
     * Same content means equals holds and cachedIndex matches, so a moved booking still counts as
     * changed.
     */
    @Override
    public boolean a(Object oldValue, Object newValue) {
        Booking oldItem = (Booking) oldValue;
        Booking newItem = (Booking) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        Intrinsics.checkNotNullParameter(oldItem, "<this>");
        Intrinsics.checkNotNullParameter(newItem, "reservation");
        return Intrinsics.areEqual(oldItem, newItem) && oldItem.cachedIndex == newItem.cachedIndex;
    }

    /**
     * Same item means equal bookingId.
     */
    @Override
    public boolean b(Object oldValue, Object newValue) {
        Booking oldItem = (Booking) oldValue;
        Booking newItem = (Booking) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.bookingId == newItem.bookingId;
    }
}
