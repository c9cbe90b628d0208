/*
 * Creates a RubricsFragmentVM from eight injected providers. Each get call pulls one value from
 * every provider and returns a new view model. Several field names do not match the type they
 * supply, so use the type parameter when wiring or adding dependencies.
 */
package ua.com.wl.presentation.screens.offers.listeners.rubrics;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.ShopApi;
import app.data.repository.AccountRepository;
import app.data.repository.ItemRepository;
import app.data.repository.OffersRepository;
import app.data.repository.ProductRepository;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragmentVM;

public final class RubricsFragmentVMFactory implements Factory {
        public final Provider<Application> applicationProvider;
        /**
         * Supplies the ItemRepository.
         */
        public final Provider<ItemRepository> cartRepositoryProvider;
        public final Provider<Configurator> configuratorProvider;
        public final Provider<BusinessDataStore> dataStoreProvider;
        /**
         * Supplies the ShopApi.
         */
        public final Provider<ShopApi> offersUseCaseProvider;
        /**
         * Supplies the OffersRepository.
         */
        public final Provider<OffersRepository> productRepositoryProvider;
        /**
         * Supplies the ProductRepository.
         */
        public final Provider<ProductRepository> settingsProvider;
        /**
         * Supplies the AccountRepository.
         */
        public final Provider<AccountRepository> tabUseCaseProvider;

        /**
         * The parameter order matches the order get passes the values to the view model. A new
         * dependency should go in the same position in both lists to keep them aligned.
         */
        public RubricsFragmentVMFactory(Provider<Application> applicationProvider, Provider<Configurator> configuratorProvider, Provider<ItemRepository> cartRepositoryProvider, Provider<ProductRepository> settingsProvider, Provider<OffersRepository> productRepositoryProvider, Provider<ShopApi> offersUseCaseProvider, Provider<AccountRepository> tabUseCaseProvider, Provider<BusinessDataStore> dataStoreProvider) {
                this.applicationProvider = applicationProvider;
                this.configuratorProvider = configuratorProvider;
                this.cartRepositoryProvider = cartRepositoryProvider;
                this.settingsProvider = settingsProvider;
                this.productRepositoryProvider = productRepositoryProvider;
                this.offersUseCaseProvider = offersUseCaseProvider;
                this.tabUseCaseProvider = tabUseCaseProvider;
                this.dataStoreProvider = dataStoreProvider;
        }

        @Override
        public Object get() {
                Application application = this.applicationProvider.get();
                Configurator configurator = this.configuratorProvider.get();
                ItemRepository itemRepository = this.cartRepositoryProvider.get();
                ProductRepository productRepository = this.settingsProvider.get();
                OffersRepository offersRepository = this.productRepositoryProvider.get();
                ShopApi shopApi = this.offersUseCaseProvider.get();
                AccountRepository accountRepository = this.tabUseCaseProvider.get();
                BusinessDataStore businessDataStore = this.dataStoreProvider.get();
                // This order must match RubricsFragmentVM's constructor. Example: the value from
                // offersUseCaseProvider goes in as the sixth argument, shopApi.
                return new RubricsFragmentVM(application, configurator, itemRepository, productRepository, offersRepository, shopApi, accountRepository, businessDataStore);
        }
}
