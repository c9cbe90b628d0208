/*
 * Builds the order screen's view model from a Bundle plus the application and repository taken
 * from the stored providers.
 */
package n.a.a.h.h.order;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import app.perf.monitor.factory.creator.BundleViewModelCreator;

import ua.com.wl.presentation.screens.order.OrderFragmentVM;

public final class OrderViewModelFactory implements BundleViewModelCreator {
    public final OrderViewModelDependencies dependencies;

    public OrderViewModelFactory(OrderViewModelDependencies orderViewModelDependencies) {
        this.dependencies = orderViewModelDependencies;
    }

    @Override
    public ViewModel create(Bundle bundle) {
        OrderViewModelDependencies orderViewModelDependencies = this.dependencies;
        // Both providers are queried on every call, so each view model gets whatever the providers
        // return at that moment.
        return new OrderFragmentVM(bundle, orderViewModelDependencies.applicationProvider.get(), orderViewModelDependencies.repositoryProvider.get());
    }
}
