/*
 * Builds a NoveltyOffersFragmentVM on demand from five injected providers. Each get call asks
 * every provider for a value and returns a new view model. Whether the dependencies are shared
 * between view models depends on how each provider is scoped.
 */
package ua.com.wl.presentation.screens.offers.listeners.novelty;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.data.repository.ItemRepository;
import app.data.repository.OffersRepository;
import app.data.repository.ProductRepository;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.offers.novelty.NoveltyOffersFragmentVM;

public final class NoveltyOffersFragmentVMFactory implements Factory {
        public final Provider<Application> applicationProvider;
        public final Provider<Configurator> configuratorProvider;
        /**
         * This field supplies the OffersRepository. The type parameter, not the field name, tells
         * which dependency each provider holds.
         */
        public final Provider<OffersRepository> productRepositoryProvider;
        /**
         * This field supplies the ProductRepository.
         */
        public final Provider<ProductRepository> settingsProvider;
        /**
         * This field supplies the ItemRepository.
         */
        public final Provider<ItemRepository> stateRepositoryProvider;

        /**
         * The constructor takes the offers repository second and the item repository fourth. get
         * passes them in the order application, offers, configurator, item, product.
         */
        public NoveltyOffersFragmentVMFactory(Provider<Application> applicationProvider, Provider<OffersRepository> productRepositoryProvider, Provider<Configurator> configuratorProvider, Provider<ItemRepository> stateRepositoryProvider, Provider<ProductRepository> settingsProvider) {
                this.applicationProvider = applicationProvider;
                this.productRepositoryProvider = productRepositoryProvider;
                this.configuratorProvider = configuratorProvider;
                this.stateRepositoryProvider = stateRepositoryProvider;
                this.settingsProvider = settingsProvider;
        }

        @Override
        public Object get() {
                Application application = this.applicationProvider.get();
                OffersRepository offersRepository = this.productRepositoryProvider.get();
                Configurator configurator = this.configuratorProvider.get();
                ItemRepository itemRepository = this.stateRepositoryProvider.get();
                ProductRepository productRepository = this.settingsProvider.get();
                // This argument order must match NoveltyOffersFragmentVM's constructor.
                return new NoveltyOffersFragmentVM(application, offersRepository, configurator, itemRepository, productRepository);
        }
}
