/*
 * Builds the offer screen's view model from a Bundle and the seven dependencies in
 * OfferDependencies, fetching each one from its provider when create runs.
 */
package offer.ui;

import android.app.Application;
import android.os.Bundle;

import app.analytics.Analytics;
import app.data.repository.AccountRepository;
import app.data.repository.ItemRepository;
import app.data.repository.OffersRepository;
import app.data.repository.ProductRepository;
import app.perf.monitor.factory.creator.BundleViewModelCreator;

import androidx.lifecycle.ViewModel;

import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.presentation.screens.offer.OfferFragmentVM;

public final class OfferViewModelFactory implements BundleViewModelCreator {
    public final OfferDependencies dependencies;

    public OfferViewModelFactory(OfferDependencies offerDependencies) {
        this.dependencies = offerDependencies;
    }

    @Override
    public ViewModel create(Bundle bundle) {
        // Providers are queried on every create call, so each view model gets whatever its
        // providers return at that moment rather than values cached in the factory.
        OfferDependencies offerDependencies = this.dependencies;
        Application application = offerDependencies.applicationProvider.get();
        ItemRepository itemRepository = offerDependencies.itemRepositoryProvider.get();
        ProductRepository productRepository = offerDependencies.productRepositoryProvider.get();
        OffersRepository offersRepository = offerDependencies.offersRepositoryProvider.get();
        AccountRepository accountRepository = offerDependencies.accountRepositoryProvider.get();
        BusinessDataStore businessDataStore = offerDependencies.businessDataStoreProvider.get();
        Analytics analytics = offerDependencies.analyticsProvider.get();
        // The bundle is passed through untouched, ahead of the dependencies.
        return new OfferFragmentVM(bundle, application, itemRepository, productRepository, offersRepository, accountRepository, businessDataStore, analytics);
    }

}
