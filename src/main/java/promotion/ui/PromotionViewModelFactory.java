/*
 * Creates the promotion screen's view model from the navigation Bundle and eight dependencies
 * taken from PromotionDependencies. Every provider is read anew on each create call.
 */
package promotion.ui;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import app.analytics.Analytics;

import app.perf.monitor.factory.creator.BundleViewModelCreator;

import app.data.repository.ItemRepository;
import app.data.repository.OffersRepository;
import app.data.repository.ProductRepository;
import app.data.repository.PromoRepository;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.presentation.screens.promotion.PromotionFragmentVM;

public final class PromotionViewModelFactory implements BundleViewModelCreator {

	public final PromotionDependencies dependencies;

	/**
	 * ViewModel factory, provider dependencies for [PromotionFragment]
	 */
	public PromotionViewModelFactory(PromotionDependencies dependencies) {
		this.dependencies = dependencies;
	}

	@Override
	public ViewModel create(Bundle bundle) {

		// Providers are read in the view model constructor's argument order. Each create call
		// fetches them again, so this factory holds no instance.
		Application app = dependencies.applicationProvider.get();
		ItemRepository cartRepository = dependencies.cartRepositoryProvider.get();
		Configurator configurator = dependencies.configuratorProvider.get();
		ProductRepository shopRepository = dependencies.shopRepositoryProvider.get();
		OffersRepository offersRepository = dependencies.offersRepositoryProvider.get();
		PromoRepository promotionsRepository = dependencies.promotionsRepositoryProvider.get();
		BusinessDataStore businessDataStore = dependencies.businessDataStoreProvider.get();
		Analytics analytics = dependencies.analyticsProvider.get();
		// The Bundle comes first, followed by the application and the seven other dependencies.
		// The local names mirror the provider field names, not the repository types.
		return new PromotionFragmentVM(bundle, app, cartRepository, configurator, shopRepository, offersRepository, promotionsRepository, businessDataStore, analytics);
	}
}
