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
 * Holds the providers for PromotionViewModelFactory. Several field names do not match their types,
 * for example appSettingsProvider provides Analytics.
 */
public final class PromotionDependencies {
	public final Provider<Application> applicationProvider;
	public final Provider<ItemRepository> promotionUseCaseProvider;
	public final Provider<Configurator> configuratorProvider;
	public final Provider<ProductRepository> profileRepositoryProvider;
	public final Provider<OffersRepository> configRepositoryProvider;
	public final Provider<PromoRepository> cartRepositoryProvider;
	public final Provider<BusinessDataStore> businessDataStoreProvider;
	public final Provider<Analytics> appSettingsProvider;

	public PromotionDependencies(Provider<Application> applicationProvider, Provider<ItemRepository> promotionUseCaseProvider, Provider<Configurator> configuratorProvider, Provider<ProductRepository> profileRepositoryProvider, Provider<OffersRepository> configRepositoryProvider, Provider<PromoRepository> cartRepositoryProvider, Provider<BusinessDataStore> businessDataStoreProvider, Provider<Analytics> appSettingsProvider) {
		this.applicationProvider = applicationProvider;
		this.promotionUseCaseProvider = promotionUseCaseProvider;
		this.configuratorProvider = configuratorProvider;
		this.profileRepositoryProvider = profileRepositoryProvider;
		this.configRepositoryProvider = configRepositoryProvider;
		this.cartRepositoryProvider = cartRepositoryProvider;
		this.businessDataStoreProvider = businessDataStoreProvider;
		this.appSettingsProvider = appSettingsProvider;
	}
}
