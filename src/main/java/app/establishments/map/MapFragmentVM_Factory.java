/*
 * Dagger factory for the map screen's view model. Each get call builds a new MapFragmentVM from
 * the current values of three providers: the application, a Configurator and the
 * ProductRepository, in that constructor order. The factory keeps no instance, so any caching is
 * left to its caller.
 */
package app.establishments.map;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.data.repository.ProductRepository;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.establishments.map.MapFragmentVM;

public final class MapFragmentVM_Factory implements Factory {
    public final Provider<Application> applicationProvider;
    public final Provider<Configurator> configuratorProvider;
    public final Provider<ProductRepository> repositoryProvider;

    public MapFragmentVM_Factory(Provider<Application> applicationProvider, Provider<Configurator> configuratorProvider, Provider<ProductRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.configuratorProvider = configuratorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return new MapFragmentVM(this.applicationProvider.get(), this.configuratorProvider.get(), this.repositoryProvider.get());
    }
}
