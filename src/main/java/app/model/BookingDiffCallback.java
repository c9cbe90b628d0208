package app.model;

import app.data.booking.BookingItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same content means the two bookings are equal by equals.
 */
public final class BookingDiffCallback extends d.x.b.l_2.e_2 {
    public static final BookingDiffCallback INSTANCE = new BookingDiffCallback();

    @Override
    public boolean a(Object oldValue, Object newValue) {
        BookingItem oldItem = (BookingItem) oldValue;
        BookingItem newItem = (BookingItem) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    /**
     * Same item means getId values are equal.
     */
    @Override
    public boolean b(Object oldValue, Object newValue) {
        BookingItem oldItem = (BookingItem) oldValue;
        BookingItem newItem = (BookingItem) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.getId() == newItem.getId();
    }
}
