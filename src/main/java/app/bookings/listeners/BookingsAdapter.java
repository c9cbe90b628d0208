/*
 * Paging list adapter that shows Booking items in rows inflated from item_booking and uses
 * ReservationDiffCallback to diff list updates. Each bound row gets a debounced click that hands
 * the adapter and the bound booking to BookingClickHandler.
 */
package app.bookings.listeners;

import app.extensions.AppExtensions;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import app.ui.binding.BookingItemBinding;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.uployal.barleyandhops.R;

import app.ui.adapters.PagingListAdapter;
import app.ui.viewholder.LifecycleViewHolder;
import app.model.ReservationDiffCallback;
import app.booking.Booking;

import ua.com.wl.presentation.screens.bookings.BookingClickHandler;

public final class BookingsAdapter extends PagingListAdapter<Booking, BookingsAdapter.BookingItemViewHolder> {
    public Function1<? super Booking, Unit> onBookingClick;

    public BookingsAdapter() {
        super((DiffUtil.ItemCallback) ReservationDiffCallback.INSTANCE, null, null, 6);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public BookingItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new BookingItemViewHolder(AppExtensions.inflate(parent, R.layout.item_booking));
    }

    public final class BookingItemViewHolder extends LifecycleViewHolder<BookingItemBinding, Booking> {

        public BookingItemViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }

        @Override // app.ui.viewholder.LifecycleViewHolder
        public void onBindItem(Booking booking) {
            Booking booking2 = booking;
            Intrinsics.checkNotNullParameter(booking2, "item");
            // The lambda captures the booking bound at this call, and each bind registers the
            // click again for the new item; secondsToMillis(1) sets a one-second debounce window,
            // and the holder's lifecycle is passed along with it.
            AppExtensions.onClickDebounce(this.rootView, AppExtensions.secondsToMillis(1), 0L, false, this.lifecycle,
                    continuation -> new BookingClickHandler(BookingsAdapter.this, booking2).onClick(this.rootView, continuation));
        }
    }
}
