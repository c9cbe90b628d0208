/*
 * Groups the seven providers that OfferViewModelFactory needs to build an OfferFragmentVM. Only
 * providers are kept, so nothing is created here. The factory calls get() on each one during every
 * create, and whether that yields a fresh or a shared object is decided by how the provider was
 * bound.
 */
package offer.ui;

import android.app.Application;

import app.analytics.Analytics;
import app.data.repository.AccountRepository;
import app.data.repository.ItemRepository;
import app.data.repository.OffersRepository;
import app.data.repository.ProductRepository;

import ua.com.wl.dlp.data.store.proto.BusinessDataStore;

public final class OfferDependencies {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<ItemRepository> itemRepositoryProvider;
    public final javax.inject.Provider<ProductRepository> productRepositoryProvider;
    public final javax.inject.Provider<OffersRepository> offersRepositoryProvider;
    public final javax.inject.Provider<AccountRepository> accountRepositoryProvider;
    public final javax.inject.Provider<BusinessDataStore> businessDataStoreProvider;
    public final javax.inject.Provider<Analytics> analyticsProvider;

    /**
     * The providers are stored as given, so a null one fails only when the factory calls get() on
     * it.
     */
    public OfferDependencies(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ItemRepository> itemRepositoryProvider, javax.inject.Provider<ProductRepository> productRepositoryProvider, javax.inject.Provider<OffersRepository> offersRepositoryProvider, javax.inject.Provider<AccountRepository> accountRepositoryProvider, javax.inject.Provider<BusinessDataStore> businessDataStoreProvider, javax.inject.Provider<Analytics> analyticsProvider) {
        this.applicationProvider = applicationProvider;
        this.itemRepositoryProvider = itemRepositoryProvider;
        this.productRepositoryProvider = productRepositoryProvider;
        this.offersRepositoryProvider = offersRepositoryProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.businessDataStoreProvider = businessDataStoreProvider;
        this.analyticsProvider = analyticsProvider;
    }

}
