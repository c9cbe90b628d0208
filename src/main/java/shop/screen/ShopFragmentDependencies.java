/*
 * Holds the injected application and repository providers that ShopViewModelFactory reads each
 * time it builds a shop view model.
 */
package shop.screen;

import android.app.Application;

import javax.inject.Provider;

import app.data.repository.ProductRepository;

public final class ShopFragmentDependencies {

    public final Provider<Application> applicationProvider;

    public final Provider<ProductRepository> shopRepositoryProvider;

    public ShopFragmentDependencies(Provider<Application> provider, Provider<ProductRepository> provider2) {
        this.applicationProvider = provider;
        this.shopRepositoryProvider = provider2;
    }
}
