package app.offers.rubric;

import android.app.Application;

import app.data.repository.ItemRepository;
import app.data.repository.OffersRepository;
import app.data.repository.ProductRepository;

import ua.com.wl.dlp.data.store.proto.BusinessDataStore;

/**
 * Holds providers, not instances, so each dependency is resolved only when a view model is built.
 */
public final class RubricOffersDependencies  {
    /**
     * Each field is read with get() once per create call in RubricOffersVmProvider.
     */
    public final g.a.a<Application> application;
    public final g.a.a<OffersRepository> offersRepository;
    public final g.a.a<ItemRepository> itemRepository;
    public final g.a.a<ProductRepository> productRepository;
    public final g.a.a<BusinessDataStore> dataStore;

    public RubricOffersDependencies(g.a.a<Application> application, g.a.a<OffersRepository> offersRepository, g.a.a<ItemRepository> itemRepository, g.a.a<ProductRepository> productRepository, g.a.a<BusinessDataStore> dataStore) {
        this.application = application;
        this.offersRepository = offersRepository;
        this.itemRepository = itemRepository;
        this.productRepository = productRepository;
        this.dataStore = dataStore;
    }
}
