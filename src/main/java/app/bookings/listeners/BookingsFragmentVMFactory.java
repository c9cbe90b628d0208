/*
 * Dagger factory that creates a new BookingsFragmentVM on each get() call from the application and
 * paging repository providers, resolving both providers only at that moment.
 */
package app.bookings.listeners;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.data.repository.PagingRepository;

import ua.com.wl.presentation.screens.bookings.BookingsFragmentVM;

public final class BookingsFragmentVMFactory implements Factory {
    public final Provider<Application> applicationProvider;
    public final Provider<PagingRepository> bookRepositoryProvider;

    public BookingsFragmentVMFactory(Provider<Application> applicationProvider, Provider<PagingRepository> bookRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.bookRepositoryProvider = bookRepositoryProvider;
    }

    @Override
    public Object get() {
        // The result is typed Object because Factory is used without a type argument, so callers
        // cast it.
        return new BookingsFragmentVM(this.applicationProvider.get(), this.bookRepositoryProvider.get());
    }
}
