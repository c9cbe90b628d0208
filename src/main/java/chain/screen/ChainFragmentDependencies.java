/*
 * Holds the injected application, configurator and repository providers that ChainViewModelFactory
 * reads each time it builds a chain view model.
 */
package chain.screen;

import android.app.Application;

import javax.inject.Provider;

import app.data.repository.ProductRepository;

import ua.com.wl.data.properties.Configurator;

public final class ChainFragmentDependencies {

    public final Provider<Application> applicationProvider;

    public final Provider<ProductRepository> chainRepositoryProvider;

    public final Provider<Configurator> configuratorProvider;

    /**
     * The constructor takes the configurator second and the repository third, which differs from
     * the order the fields are declared in.
     */
    public ChainFragmentDependencies(Provider<Application> provider, Provider<Configurator> provider2, Provider<ProductRepository> provider3) {
        this.applicationProvider = provider;
        this.configuratorProvider = provider2;
        this.chainRepositoryProvider = provider3;
    }
}
