/*
 * Builds a ShopFragmentVM from the screen's argument Bundle plus the application and repository
 * taken from the injected providers.
 */
package shop.screen;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import app.perf.monitor.factory.creator.BundleViewModelCreator;

import ua.com.wl.presentation.screens.shop.ShopFragmentVM;

public final class ShopViewModelFactory implements BundleViewModelCreator {

    public final ShopFragmentDependencies dependencies;

    public ShopViewModelFactory(ShopFragmentDependencies dependencies2) {
        this.dependencies = dependencies2;
    }

    @Override // app.perf.monitor.factory.creator.BundleViewModelCreator
    public ViewModel create(Bundle bundle) {
        // Every create call asks each provider for a value. Whether the view model gets a fresh or
        // a shared instance depends on how each provider is bound.
        return new ShopFragmentVM(bundle, this.dependencies.applicationProvider.get(), this.dependencies.shopRepositoryProvider.get());
    }
}
