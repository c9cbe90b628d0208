/*
 * Holds the two providers from which BookedViewModelFactory takes an Application and a
 * PagingRepository each time it builds a view model.
 */
package app.bookings.booked;

import android.app.Application;

import javax.inject.Provider;

import app.data.repository.PagingRepository;

public final class BookedFragmentDependencies {
    public final Provider<Application> appProvider;
    public final Provider<PagingRepository> repositoryProvider;

    public BookedFragmentDependencies(Provider<Application> appProvider, Provider<PagingRepository> repositoryProvider) {
        this.appProvider = appProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
