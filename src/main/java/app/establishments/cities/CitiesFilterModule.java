/*
 * Holds the application and ProductRepository providers that CitiesFilterViewModelFactory reads
 * each time it builds a cities filter view model. Nothing is fetched from them at construction.
 */
package app.establishments.cities;

import android.app.Application;

import javax.inject.Provider;

import app.data.repository.ProductRepository;

public final class CitiesFilterModule {
    public final Provider<Application> applicationProvider;
    public final Provider<ProductRepository> repositoryProvider;

    public CitiesFilterModule(Provider<Application> applicationProvider, Provider<ProductRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
