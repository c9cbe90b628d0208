/*
 * Bundles the application and store repository providers that OrderViewModelFactory reads; holding
 * providers instead of values delays each lookup until a view model is created.
 */
package n.a.a.h.h.order;

import android.app.Application;

import app.data.repository.StoreRepository;

import javax.inject.Provider;

public final class OrderViewModelDependencies {
    public final Provider<Application> applicationProvider;
    public final Provider<StoreRepository> repositoryProvider;

    public OrderViewModelDependencies(Provider<Application> provider, Provider<StoreRepository> provider2) {
        this.applicationProvider = provider;
        this.repositoryProvider = provider2;
    }
}
