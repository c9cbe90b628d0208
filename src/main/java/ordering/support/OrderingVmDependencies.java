/*
 * Bundles the seven injection providers that OrderingVmFactory needs to build the ordering view
 * model. Because it holds providers rather than instances, each lookup waits until the factory's
 * create call.
 */
package ordering.support;

import android.app.Application;

import javax.inject.Provider;

import app.analytics.Analytics;

import app.data.repository.ItemRepository;
import app.data.repository.ProductRepository;
import app.data.repository.StoreRepository;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;

public final class OrderingVmDependencies {
    /**
     * OrderingVmFactory.create reads each of these fields and calls get() on every one for each
     * view model it builds.
     */
    public final Provider<Application> applicationProvider;
    public final Provider<Configurator> configuratorProvider;
    public final Provider<ItemRepository> itemRepositoryProvider;
    public final Provider<ProductRepository> productRepositoryProvider;
    public final Provider<StoreRepository> storeRepositoryProvider;
    public final Provider<BusinessDataStore> businessDataStoreProvider;
    public final Provider<Analytics> analyticsProvider;

    /**
     * Stores each provider as given, without null checks, so a null provider only fails later,
     * when create() calls get() on it.
     */
    public OrderingVmDependencies(Provider<Application> applicationProvider, Provider<Configurator> configuratorProvider, Provider<ItemRepository> itemRepositoryProvider, Provider<ProductRepository> productRepositoryProvider, Provider<StoreRepository> storeRepositoryProvider, Provider<BusinessDataStore> businessDataStoreProvider, Provider<Analytics> analyticsProvider) {
        this.applicationProvider = applicationProvider;
        this.configuratorProvider = configuratorProvider;
        this.itemRepositoryProvider = itemRepositoryProvider;
        this.productRepositoryProvider = productRepositoryProvider;
        this.storeRepositoryProvider = storeRepositoryProvider;
        this.businessDataStoreProvider = businessDataStoreProvider;
        this.analyticsProvider = analyticsProvider;
    }
}
