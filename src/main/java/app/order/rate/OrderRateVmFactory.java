/*
 * Builds the rating screen's view model from a saved-state Bundle, fetching the application and
 * the store repository from the held providers on every create call instead of caching them.
 */
package app.order.rate;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import app.data.repository.StoreRepository;
import app.perf.monitor.factory.creator.BundleViewModelCreator;

import ua.com.wl.presentation.screens.order.rate.OrderRateFragmentVM;

public final class OrderRateVmFactory implements BundleViewModelCreator {
    public final OrderRateDependencies dependencies;

    public OrderRateVmFactory(OrderRateDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public ViewModel create(Bundle stateData) {
        OrderRateDependencies dependencies = this.dependencies;
        Application application = dependencies.applicationProvider.get();
        StoreRepository repository = dependencies.repositoryProvider.get();
        // Each call returns a new view model, and the bundle passed in is handed on as it is.
        return new OrderRateFragmentVM(stateData, application, repository);
    }
}
