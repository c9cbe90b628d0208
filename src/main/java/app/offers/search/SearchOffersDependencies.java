package app.offers.search;

import android.app.Application;

import app.analytics.Analytics;
import app.data.repository.ItemRepository;
import app.data.repository.OffersRepository;
import app.data.repository.ProductRepository;

/**
 * Holds lazy providers for SearchOffersVmProvider; unlike the rubric set, it carries Analytics
 * instead of a data store.
 */
public final class SearchOffersDependencies {
    public final g.a.a<Application> application;
    public final g.a.a<OffersRepository> offersRepository;
    public final g.a.a<ItemRepository> itemRepository;
    public final g.a.a<ProductRepository> productRepository;
    /**
     * Resolved once per view model creation.
     */
    public final g.a.a<Analytics> analytics;

    public SearchOffersDependencies(g.a.a<Application> application, g.a.a<OffersRepository> offersRepository, g.a.a<ItemRepository> itemRepository, g.a.a<ProductRepository> productRepository, g.a.a<Analytics> analytics) {
        this.application = application;
        this.offersRepository = offersRepository;
        this.itemRepository = itemRepository;
        this.productRepository = productRepository;
        this.analytics = analytics;
    }
}
