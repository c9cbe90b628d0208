/*
 * Builds a BookedFragmentVM from a Bundle plus an Application and a PagingRepository taken from
 * the injected dependency holder. The fragment's view-model code reaches it only through the
 * factory interface it implements.
 */
package app.bookings.booked;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import app.data.repository.PagingRepository;
import app.perf.monitor.factory.creator.BundleViewModelCreator;

import ua.com.wl.presentation.screens.bookings.booked.BookedFragmentVM;

public final class BookedViewModelFactory implements BundleViewModelCreator {
    public final BookedFragmentDependencies dependencies;

    @Override
    public ViewModel create(Bundle input) {
        BookedFragmentDependencies dependencies = this.dependencies;
        // Both providers are queried on every create call, so each new view model gets whatever
        // instances the providers return at that moment.
        Application app = dependencies.appProvider.get();
        PagingRepository repository = dependencies.repositoryProvider.get();
        return new BookedFragmentVM(input, app, repository);
    }

    public BookedViewModelFactory(BookedFragmentDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
