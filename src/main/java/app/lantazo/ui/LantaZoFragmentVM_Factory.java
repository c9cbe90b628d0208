/*
 * Builds LantaZoFragmentVM instances for dependency injection from three stored providers:
 * application, configurator and product repository.
 */
package app.lantazo.ui;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.data.repository.ProductRepository;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.shop_selector.LantaZoFragmentVM;

/**
 * @see LantaZoFragmentVM
 */
public final class LantaZoFragmentVM_Factory implements Factory<LantaZoFragmentVM> {

    /**
     * The providers are kept rather than their values, so each get call asks them again.
     */
    public final Provider<Application> applicationProvider;

    public final Provider<Configurator> configuratorProvider;

    public final Provider<ProductRepository> repositoryProvider;

    /**
     * @see LantaZoFragmentVM
     */
    public LantaZoFragmentVM_Factory(
            Provider<Application> applicationProvider,
            Provider<Configurator> configuratorProvider,
            Provider<ProductRepository> repositoryProvider
    ) {
        this.applicationProvider = applicationProvider;
        this.configuratorProvider = configuratorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public LantaZoFragmentVM get() {
        // Returns a new view model on every call, with arguments read in constructor order. A
        // provider that throws makes get throw too.
        return new LantaZoFragmentVM(
                applicationProvider.get(),
                configuratorProvider.get(),
                repositoryProvider.get()
        );
    }
}
