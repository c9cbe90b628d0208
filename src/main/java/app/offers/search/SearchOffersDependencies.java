/*
 * Groups five javax.inject providers (application, three repositories and analytics) that
 * SearchOffersVmProvider resolves with get each time it creates a search view model. Nothing is
 * built when this holder itself is constructed.
 */
package app.offers.search;

import android.app.Application;

import app.analytics.Analytics;
import app.data.repository.ItemRepository;
import app.data.repository.OffersRepository;
import app.data.repository.ProductRepository;

public final class SearchOffersDependencies {
    public final javax.inject.Provider<Application> application;
    public final javax.inject.Provider<OffersRepository> offersRepository;
    public final javax.inject.Provider<ItemRepository> itemRepository;
    public final javax.inject.Provider<ProductRepository> productRepository;
    public final javax.inject.Provider<Analytics> analytics;

    /**
     * Providers are kept as passed, without null checks, so a null one fails only when create
     * calls get on it.
     */
    public SearchOffersDependencies(javax.inject.Provider<Application> application, javax.inject.Provider<OffersRepository> offersRepository, javax.inject.Provider<ItemRepository> itemRepository, javax.inject.Provider<ProductRepository> productRepository, javax.inject.Provider<Analytics> analytics) {
        this.application = application;
        this.offersRepository = offersRepository;
        this.itemRepository = itemRepository;
        this.productRepository = productRepository;
        this.analytics = analytics;
    }
}
