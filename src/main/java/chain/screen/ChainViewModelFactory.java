/*
 * Builds a ChainFragmentVM from the screen's argument Bundle plus the application, configurator
 * and repository taken from the injected providers.
 */
package chain.screen;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import app.perf.monitor.factory.creator.BundleViewModelCreator;

import ua.com.wl.presentation.screens.chain.ChainFragmentVM;

public final class ChainViewModelFactory implements BundleViewModelCreator {

    public final ChainFragmentDependencies dependencies;

    public ChainViewModelFactory(ChainFragmentDependencies dependencies2) {
        this.dependencies = dependencies2;
    }

    @Override // app.perf.monitor.factory.creator.BundleViewModelCreator
    public ViewModel create(Bundle bundle) {
        // Every create call asks each provider for a value. Whether the view model gets a fresh or
        // a shared instance depends on how each provider is bound.
        return new ChainFragmentVM(bundle, this.dependencies.applicationProvider.get(), this.dependencies.configuratorProvider.get(), this.dependencies.chainRepositoryProvider.get());
    }
}
