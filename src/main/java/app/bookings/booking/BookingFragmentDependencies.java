/*
 * Holds the two providers from which BookingViewModelFactory takes an Application and a
 * PagingRepository each time it builds a view model.
 */
package app.bookings.booking;

import android.app.Application;

import javax.inject.Provider;

import app.data.repository.PagingRepository;

public final class BookingFragmentDependencies {
    public final Provider<Application> appProvider;
    public final Provider<PagingRepository> repositoryProvider;

    public BookingFragmentDependencies(Provider<Application> appProvider, Provider<PagingRepository> repositoryProvider) {
        this.appProvider = appProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
