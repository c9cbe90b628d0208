/*
 * Reacts to each new Shop by choosing booking parameters and handing them to the view model: the
 * shop's status when a shop with a status arrives, otherwise the view model's own
 * buildBookingParams() result.
 */
package app.bookings.book;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.cart.Shop;
import app.booking2.BookingParams;

import ua.com.wl.presentation.screens.bookings.book.BookFragmentVM;

public final class BookFragmentVMObserver implements Observer {
    public final BookFragmentVM viewModel;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BookFragmentVM this_apply = this.viewModel;
        Shop shop = (Shop) obj;
        // Throws if the observer was created with a null view model.
        Intrinsics.checkNotNullParameter(this_apply, "this$0");
        BookingParams bookingParams = null;
        if (shop != null) {
            bookingParams = shop.status;
        }
        if (bookingParams == null) {
            bookingParams = this_apply.buildBookingParams();
        }
        this_apply.updateBookingParams(bookingParams);
    }

    public BookFragmentVMObserver(BookFragmentVM viewModel) {
        this.viewModel = viewModel;
    }
}
