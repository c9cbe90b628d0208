/*
 * Holds eight providers for PromotionViewModelFactory, stored as given. None is called here, so
 * their instances are resolved only when the factory creates a view model.
 */
package promotion.ui;

import android.app.Application;

import app.analytics.Analytics;

import app.data.repository.ItemRepository;
import app.data.repository.OffersRepository;
import app.data.repository.ProductRepository;
import app.data.repository.PromoRepository;

import javax.inject.Provider;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;

/**
 * Holds the providers for PromotionViewModelFactory.
 */
public final class PromotionDependencies {
	public final Provider<Application> applicationProvider;
	/**
	 * Typed as ItemRepository; the factory passes its value as the view model's cart repository
	 * argument.
	 */
	public final Provider<ItemRepository> cartRepositoryProvider;
	public final Provider<Configurator> configuratorProvider;
	/**
	 * Typed as ProductRepository; the factory passes its value as the shop repository argument.
	 */
	public final Provider<ProductRepository> shopRepositoryProvider;
	public final Provider<OffersRepository> offersRepositoryProvider;
	/**
	 * Typed as PromoRepository and passed as the promotions repository argument.
	 */
	public final Provider<PromoRepository> promotionsRepositoryProvider;
	public final Provider<BusinessDataStore> businessDataStoreProvider;
	public final Provider<Analytics> analyticsProvider;

	/**
	 * All eight provider types differ, so passing providers in the wrong order fails to compile
	 * instead of mixing dependencies.
	 */
	public PromotionDependencies(Provider<Application> applicationProvider, Provider<ItemRepository> cartRepositoryProvider, Provider<Configurator> configuratorProvider, Provider<ProductRepository> shopRepositoryProvider, Provider<OffersRepository> offersRepositoryProvider, Provider<PromoRepository> promotionsRepositoryProvider, Provider<BusinessDataStore> businessDataStoreProvider, Provider<Analytics> analyticsProvider) {
		this.applicationProvider = applicationProvider;
		this.cartRepositoryProvider = cartRepositoryProvider;
		this.configuratorProvider = configuratorProvider;
		this.shopRepositoryProvider = shopRepositoryProvider;
		this.offersRepositoryProvider = offersRepositoryProvider;
		this.promotionsRepositoryProvider = promotionsRepositoryProvider;
		this.businessDataStoreProvider = businessDataStoreProvider;
		this.analyticsProvider = analyticsProvider;
	}
}
