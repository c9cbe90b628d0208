/*
 * Dagger factory that assembles a HomeFragmentVM from ten injected dependencies. The providers are
 * held from construction. Every call to get asks all ten for a value and passes them to a newly
 * constructed view model, so repeated calls yield separate view model instances.
 */
package app.presentation.home.newsfeed;

import android.app.Application;

import app.data.repository.AccountRepository;
import app.data.repository.CardRepository;
import app.data.repository.CatalogRepository;
import app.data.repository.ItemRepository;
import app.data.repository.OffersRepository;
import app.data.repository.ProductRepository;
import app.data.repository.PromoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.presentation.screens.home.HomeFragmentVM;

public final class HomeFragmentVMFactory implements Factory {
    public final Provider<Application> applicationProvider;
    public final Provider<CatalogRepository> reservationsProvider;
    public final Provider<CardRepository> shopsProvider;
    public final Provider<PromoRepository> promotionsProvider;
    public final Provider<Configurator> configuratorProvider;
    public final Provider<ItemRepository> cartProvider;
    public final Provider<ProductRepository> userProvider;
    public final Provider<OffersRepository> authProvider;
    public final Provider<AccountRepository> ordersProvider;
    public final Provider<BusinessDataStore> dataStoreProvider;

    /**
     * The constructor only stores the providers and queries none of them, so nothing is created
     * until get is called.
     */
    public HomeFragmentVMFactory(Provider<Application> applicationProvider, Provider<CatalogRepository> reservationsProvider, Provider<CardRepository> shopsProvider, Provider<PromoRepository> promotionsProvider, Provider<Configurator> configuratorProvider, Provider<ItemRepository> cartProvider, Provider<ProductRepository> userProvider, Provider<OffersRepository> authProvider, Provider<AccountRepository> ordersProvider, Provider<BusinessDataStore> dataStoreProvider) {
        this.applicationProvider = applicationProvider;
        this.reservationsProvider = reservationsProvider;
        this.shopsProvider = shopsProvider;
        this.promotionsProvider = promotionsProvider;
        this.configuratorProvider = configuratorProvider;
        this.cartProvider = cartProvider;
        this.userProvider = userProvider;
        this.authProvider = authProvider;
        this.ordersProvider = ordersProvider;
        this.dataStoreProvider = dataStoreProvider;
    }

    @Override
    public Object get() {
        // Providers are queried in declaration order, and the values go in that same order to the
        // HomeFragmentVM constructor. If any provider throws, no view model is created and the
        // exception reaches the caller. Each provider's own binding decides whether it hands back
        // a shared or a fresh object.
        Application application = this.applicationProvider.get();
        CatalogRepository catalogRepository = this.reservationsProvider.get();
        CardRepository cardRepository = this.shopsProvider.get();
        PromoRepository promoRepository = this.promotionsProvider.get();
        Configurator configurator = this.configuratorProvider.get();
        ItemRepository itemRepository = this.cartProvider.get();
        ProductRepository productRepository = this.userProvider.get();
        OffersRepository offersRepository = this.authProvider.get();
        AccountRepository accountRepository = this.ordersProvider.get();
        BusinessDataStore businessDataStore = this.dataStoreProvider.get();
        // Every get call returns a new HomeFragmentVM, so any caching of the view model has to
        // happen in the caller.
        return new HomeFragmentVM(application, catalogRepository, cardRepository, promoRepository, configurator, itemRepository, productRepository, offersRepository, accountRepository, businessDataStore);
    }
}
