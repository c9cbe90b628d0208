/*
 * Builds a BookingFragmentVM from a Bundle plus an Application and a PagingRepository taken from
 * the injected dependency holder. It is exposed through the bundle-based view-model creator
 * interface.
 */
package app.bookings.booking;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import app.data.repository.PagingRepository;
import app.perf.monitor.factory.creator.BundleViewModelCreator;

import ua.com.wl.presentation.screens.bookings.booking.BookingFragmentVM;

public final class BookingViewModelFactory implements BundleViewModelCreator {
    public final BookingFragmentDependencies dependencies;

    @Override
    public ViewModel create(Bundle input) {
        BookingFragmentDependencies dependencies = this.dependencies;
        // Both providers are queried on every create call, so each new view model gets whatever
        // instances the providers return at that moment.
        Application app = dependencies.appProvider.get();
        PagingRepository repository = dependencies.repositoryProvider.get();
        return new BookingFragmentVM(input, app, repository);
    }

    public BookingViewModelFactory(BookingFragmentDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
