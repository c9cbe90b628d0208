/*
 * Builds the news feed view model from a Bundle and the dependencies held in NewsFeedDependencies,
 * obtaining each dependency from its provider at creation time.
 */
package news.ui;

import android.app.Application;
import android.os.Bundle;

import app.data.repository.AccountRepository;
import app.data.repository.CardRepository;
import app.data.repository.ProductRepository;
import app.perf.monitor.factory.creator.BundleViewModelCreator;

import androidx.lifecycle.ViewModel;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.news.NewsFeedFragmentVM;

public final class NewsFeedViewModelFactory implements BundleViewModelCreator {
    public final NewsFeedDependencies dependencies;

    public NewsFeedViewModelFactory(NewsFeedDependencies newsFeedDependencies) {
        this.dependencies = newsFeedDependencies;
    }

    @Override
    public ViewModel create(Bundle bundle) {
        // Every create call asks each provider again instead of caching the result, so two view
        // models built by one factory share instances only if the providers return shared ones.
        NewsFeedDependencies newsFeedDependencies = this.dependencies;
        Application application = newsFeedDependencies.applicationProvider.get();
        Configurator configurator = newsFeedDependencies.configuratorProvider.get();
        AccountRepository accountRepository = newsFeedDependencies.accountRepositoryProvider.get();
        ProductRepository productRepository = newsFeedDependencies.productRepositoryProvider.get();
        CardRepository cardRepository = newsFeedDependencies.cardRepositoryProvider.get();
        // The bundle is passed through unchanged as the first constructor argument.
        return new NewsFeedFragmentVM(bundle, application, configurator, accountRepository, productRepository, cardRepository);
    }

}
