package offer.ui;

import android.app.Application;

import app.analytics.Analytics;
import app.data.repository.AccountRepository;
import app.data.repository.ItemRepository;
import app.data.repository.OffersRepository;
import app.data.repository.ProductRepository;

import ua.com.wl.dlp.data.store.proto.BusinessDataStore;

/**
 * Holds the providers needed to build OfferFragmentVM; each one is resolved only when create()
 * runs.
 */
public final class OfferDependencies {
    public final g.a.a<Application> applicationProvider;
    public final g.a.a<ItemRepository> itemRepositoryProvider;
    public final g.a.a<ProductRepository> productRepositoryProvider;
    public final g.a.a<OffersRepository> offersRepositoryProvider;
    public final g.a.a<AccountRepository> accountRepositoryProvider;
    public final g.a.a<BusinessDataStore> businessDataStoreProvider;
    public final g.a.a<Analytics> analyticsProvider;

    /**
     * The parameter order matches the fields, and none is checked for null here.
     */
    public OfferDependencies(g.a.a<Application> applicationProvider, g.a.a<ItemRepository> itemRepositoryProvider, g.a.a<ProductRepository> productRepositoryProvider, g.a.a<OffersRepository> offersRepositoryProvider, g.a.a<AccountRepository> accountRepositoryProvider, g.a.a<BusinessDataStore> businessDataStoreProvider, g.a.a<Analytics> analyticsProvider) {
        this.applicationProvider = applicationProvider;
        this.itemRepositoryProvider = itemRepositoryProvider;
        this.productRepositoryProvider = productRepositoryProvider;
        this.offersRepositoryProvider = offersRepositoryProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.businessDataStoreProvider = businessDataStoreProvider;
        this.analyticsProvider = analyticsProvider;
    }

}
