/*
 * Holds the five providers that NewsFeedViewModelFactory reads each time it builds a
 * NewsFeedFragmentVM. Only providers are stored, so nothing is created here. Each instance is
 * obtained when the factory calls get(), and whether that yields a fresh or a shared object
 * depends on how each provider was bound.
 */
package news.ui;

import android.app.Application;

import app.data.repository.AccountRepository;
import app.data.repository.CardRepository;
import app.data.repository.ProductRepository;

import ua.com.wl.data.properties.Configurator;

public final class NewsFeedDependencies {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<Configurator> configuratorProvider;
    public final javax.inject.Provider<AccountRepository> accountRepositoryProvider;
    public final javax.inject.Provider<ProductRepository> productRepositoryProvider;
    public final javax.inject.Provider<CardRepository> cardRepositoryProvider;

    /**
     * The providers are stored as given, so a null provider fails only later, when the factory
     * calls get() on it.
     */
    public NewsFeedDependencies(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<Configurator> configuratorProvider, javax.inject.Provider<AccountRepository> accountRepositoryProvider, javax.inject.Provider<ProductRepository> productRepositoryProvider, javax.inject.Provider<CardRepository> cardRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.configuratorProvider = configuratorProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.productRepositoryProvider = productRepositoryProvider;
        this.cardRepositoryProvider = cardRepositoryProvider;
    }

}
