/*
 * Builds ChainsFragmentVM instances for dependency injection. It asks each of three stored
 * providers for a value and passes the values to the view model constructor.
 */
package app.chains.ui;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.data.repository.ProductRepository;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.chains.ChainsFragmentVM;

public final class ChainsFragmentVM_Factory implements Factory<ChainsFragmentVM> {

    public final Provider<Application> applicationProvider;

    public final Provider<Configurator> configuratorProvider;

    public final Provider<ProductRepository> repositoryProvider;

    public ChainsFragmentVM_Factory(
            Provider<Application> applicationProvider,
            Provider<Configurator> configuratorProvider,
            Provider<ProductRepository> repositoryProvider
    ) {
        this.applicationProvider = applicationProvider;
        this.configuratorProvider = configuratorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ChainsFragmentVM get() {
        // Creates a new view model on every call, reading the providers in application,
        // configurator, repository order. Any provider failure propagates to the caller.
        return new ChainsFragmentVM(
                applicationProvider.get(),
                configuratorProvider.get(),
                repositoryProvider.get()
        );
    }
}
