/*
 * Matches Booking rows for a list differ. The bookingId field decides which old and new rows are
 * the same booking, and equals together with cachedIndex decides whether that row must be redrawn.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import app.booking.Booking;
import kotlin.jvm.internal.Intrinsics;

public final class ReservationDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final ReservationDiffCallback INSTANCE = new ReservationDiffCallback();

    @Override
    public boolean areContentsTheSame(@NonNull Object oldValue, @NonNull Object newValue) {
        Booking oldItem = (Booking) oldValue;
        Booking newItem = (Booking) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        Intrinsics.checkNotNullParameter(oldItem, "<this>");
        Intrinsics.checkNotNullParameter(newItem, "reservation");
        // If the fields are equal but cachedIndex changes from 3 to 5, the booking is still
        // reported as changed. An element that is not a Booking makes the casts throw.
        return Intrinsics.areEqual(oldItem, newItem) && oldItem.cachedIndex == newItem.cachedIndex;
    }

    @Override
    public boolean areItemsTheSame(@NonNull Object oldValue, @NonNull Object newValue) {
        Booking oldItem = (Booking) oldValue;
        Booking newItem = (Booking) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.bookingId == newItem.bookingId;
    }
}
