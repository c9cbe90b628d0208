package news.ui;

import android.app.Application;

import app.data.repository.AccountRepository;
import app.data.repository.CardRepository;
import app.data.repository.ProductRepository;

import ua.com.wl.data.properties.Configurator;

/**
 * Holds providers rather than instances, so each get() happens only when a view model is created.
 */
public final class NewsFeedDependencies {
    public final g.a.a<Application> applicationProvider;
    public final g.a.a<Configurator> configuratorProvider;
    public final g.a.a<AccountRepository> accountRepositoryProvider;
    public final g.a.a<ProductRepository> productRepositoryProvider;
    public final g.a.a<CardRepository> cardRepositoryProvider;

    /**
     * Every argument is stored as given with no null check; a null provider only fails later
     * inside the factory's create().
     */
    public NewsFeedDependencies(g.a.a<Application> applicationProvider, g.a.a<Configurator> configuratorProvider, g.a.a<AccountRepository> accountRepositoryProvider, g.a.a<ProductRepository> productRepositoryProvider, g.a.a<CardRepository> cardRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.configuratorProvider = configuratorProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.productRepositoryProvider = productRepositoryProvider;
        this.cardRepositoryProvider = cardRepositoryProvider;
    }

}
