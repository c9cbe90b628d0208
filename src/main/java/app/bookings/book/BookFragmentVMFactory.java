/*
 * Dagger factory whose get() builds a new BookFragmentVM on every call from four injected
 * providers, resolving each provider at that moment rather than at construction.
 */
package app.bookings.book;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.data.repository.ProductRepository;
import app.data.repository.PagingRepository;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.bookings.book.BookFragmentVM;

public final class BookFragmentVMFactory implements Factory {
    public final Provider<PagingRepository> bookingDataSourceProvider;
    public final Provider<ProductRepository> bookingRepositoryProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<Configurator> configuratorProvider;

    /**
     * Argument order differs from the order the fields are declared in, and get() passes
     * application, product repository, paging repository and configurator to BookFragmentVM in
     * this constructor's order.
     */
    public BookFragmentVMFactory(Provider<Application> applicationProvider, Provider<ProductRepository> bookingRepositoryProvider, Provider<PagingRepository> bookingDataSourceProvider,
            Provider<Configurator> configuratorProvider) {
        this.applicationProvider = applicationProvider;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
        this.bookingDataSourceProvider = bookingDataSourceProvider;
        this.configuratorProvider = configuratorProvider;
    }

    @Override
    public Object get() {
        // The result is typed Object because Factory is used without a type argument, so callers
        // cast it to BookFragmentVM.
        return new BookFragmentVM(this.applicationProvider.get(), this.bookingRepositoryProvider.get(),
                this.bookingDataSourceProvider.get(), this.configuratorProvider.get());
    }
}
