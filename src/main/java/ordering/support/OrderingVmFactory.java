/*
 * Builds one OrderingFragmentVM per create call from a Bundle plus seven dependencies, each drawn
 * fresh from the providers held in OrderingVmDependencies.
 */
package ordering.support;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import app.perf.monitor.factory.creator.BundleViewModelCreator;

import app.data.repository.ItemRepository;
import app.data.repository.ProductRepository;
import app.data.repository.StoreRepository;
import app.analytics.Analytics;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.presentation.screens.cart.ordering.OrderingFragmentVM;

/**
 * Implements the creator interface that takes a Bundle, so the caller supplies the Bundle that
 * becomes the view model's first constructor argument.
 */
public final class OrderingVmFactory implements BundleViewModelCreator {
    public final OrderingVmDependencies dependencies;

    public OrderingVmFactory(OrderingVmDependencies orderingVmDependencies) {
        this.dependencies = orderingVmDependencies;
    }

    @Override
    public ViewModel create(Bundle bundle) {
        OrderingVmDependencies orderingVmDependencies = this.dependencies;
        // Every get() runs again on each create call; whether it returns the same object or a new
        // one depends on how that provider is bound.
        Application application = orderingVmDependencies.applicationProvider.get();
        Configurator configurator = orderingVmDependencies.configuratorProvider.get();
        ItemRepository itemRepository = orderingVmDependencies.itemRepositoryProvider.get();
        ProductRepository productRepository = orderingVmDependencies.productRepositoryProvider.get();
        // The StoreRepository goes into the slot named orderRepository in this method.
        StoreRepository orderRepository = orderingVmDependencies.storeRepositoryProvider.get();
        BusinessDataStore dataStore = orderingVmDependencies.businessDataStoreProvider.get();
        Analytics analytics = orderingVmDependencies.analyticsProvider.get();
        // Argument order must match the view model constructor.
        return new OrderingFragmentVM(bundle, application, configurator, itemRepository, productRepository, orderRepository, dataStore, analytics);
    }
}
