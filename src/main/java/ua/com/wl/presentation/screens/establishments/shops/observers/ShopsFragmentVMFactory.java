/*
 * Builds a ShopsFragmentVM from three injected providers: the Application, the Configurator and
 * the ProductRepository.
 */
package ua.com.wl.presentation.screens.establishments.shops.observers;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.data.repository.ProductRepository;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.establishments.shops.ShopsFragmentVM;

public final class ShopsFragmentVMFactory implements Factory {
    public final Provider<Application> applicationProvider;
    public final Provider<Configurator> configuratorProvider;
    /**
     * Despite its name, this supplies the ProductRepository, which is passed as the view model's
     * third argument.
     */
    public final Provider<ProductRepository> dataSourceProvider;

    public ShopsFragmentVMFactory(Provider<Application> applicationProvider, Provider<Configurator> configuratorProvider, Provider<ProductRepository> dataSourceProvider) {
        this.applicationProvider = applicationProvider;
        this.configuratorProvider = configuratorProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        Application application = this.applicationProvider.get();
        Configurator configurator = this.configuratorProvider.get();
        ProductRepository productRepository = this.dataSourceProvider.get();
        return new ShopsFragmentVM(application, configurator, productRepository);
    }
}
