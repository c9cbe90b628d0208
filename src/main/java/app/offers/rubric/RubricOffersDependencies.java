/*
 * Holds five javax.inject providers (application, three repositories and the business data store)
 * for RubricOffersVmProvider, which calls get on each one only when it builds a view model. None
 * of these objects is resolved while this holder is being constructed.
 */
package app.offers.rubric;

import android.app.Application;

import app.data.repository.ItemRepository;
import app.data.repository.OffersRepository;
import app.data.repository.ProductRepository;

import ua.com.wl.dlp.data.store.proto.BusinessDataStore;

public final class RubricOffersDependencies  {
    public final javax.inject.Provider<Application> application;
    public final javax.inject.Provider<OffersRepository> offersRepository;
    public final javax.inject.Provider<ItemRepository> itemRepository;
    public final javax.inject.Provider<ProductRepository> productRepository;
    public final javax.inject.Provider<BusinessDataStore> dataStore;

    /**
     * Providers are stored exactly as passed, with no null check, so a null provider fails only
     * later, when create calls get on it.
     */
    public RubricOffersDependencies(javax.inject.Provider<Application> application, javax.inject.Provider<OffersRepository> offersRepository, javax.inject.Provider<ItemRepository> itemRepository, javax.inject.Provider<ProductRepository> productRepository, javax.inject.Provider<BusinessDataStore> dataStore) {
        this.application = application;
        this.offersRepository = offersRepository;
        this.itemRepository = itemRepository;
        this.productRepository = productRepository;
        this.dataStore = dataStore;
    }
}
