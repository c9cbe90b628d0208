/*
 * Builds MainActivityVM instances for dependency injection. Each get call asks all five providers
 * for a value in a fixed order and passes them to the view-model constructor by position. A new
 * view model is returned per call, while reuse of the dependencies themselves depends on how each
 * provider is bound.
 */
package app.presentation.main.observers;

import android.app.Application;

import app.data.repository.AccountRepository;
import app.data.repository.ItemRepository;
import app.data.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.main.MainActivityVM;

/**
 * Factory for creating instances of {@link MainActivityVM}.
 */
public final class MainActivityVMFactory implements Factory<MainActivityVM> {
    public final Provider<Application> applicationProvider;
    public final Provider<Configurator> configuratorProvider;
    /**
     * The provider field names do not follow their types: repositoryProvider supplies the
     * ItemRepository, interactorProvider the ProductRepository and useCaseProvider the
     * AccountRepository.
     */
    public final Provider<ItemRepository> repositoryProvider;
    public final Provider<ProductRepository> interactorProvider;
    public final Provider<AccountRepository> useCaseProvider;

    @Override
    public MainActivityVM get() {
        Application application = applicationProvider.get();
        Configurator configurator = configuratorProvider.get();
        ItemRepository itemRepository = repositoryProvider.get();
        ProductRepository productRepository = interactorProvider.get();
        AccountRepository accountRepository = useCaseProvider.get();
        // The argument order must match the constructor: application, configurator, then the item,
        // product and account repositories.
        return new MainActivityVM(application, configurator, itemRepository, productRepository, accountRepository);
    }

    public MainActivityVMFactory(Provider<Application> applicationProvider, Provider<Configurator> configuratorProvider,
            Provider<ItemRepository> repositoryProvider, Provider<ProductRepository> interactorProvider,
            Provider<AccountRepository> useCaseProvider) {
        this.applicationProvider = applicationProvider;
        this.configuratorProvider = configuratorProvider;
        this.repositoryProvider = repositoryProvider;
        this.interactorProvider = interactorProvider;
        this.useCaseProvider = useCaseProvider;
    }
}
