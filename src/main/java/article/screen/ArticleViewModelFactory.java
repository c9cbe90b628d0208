/*
 * Builds the article screen's view model from a Bundle. Each create call asks the three providers
 * in ArticleViewModelDependencies for a value. It then passes those values, together with the
 * bundle, to a new ArticleFragmentVM.
 */
package article.screen;

import android.app.Application;
import android.os.Bundle;

import app.analytics.Analytics;
import app.data.repository.CardRepository;
import app.perf.monitor.factory.creator.BundleViewModelCreator;

import androidx.lifecycle.ViewModel;

import ua.com.wl.presentation.screens.article.ArticleFragmentVM;

public final class ArticleViewModelFactory implements BundleViewModelCreator {
    public final ArticleViewModelDependencies dependencies;

    public ArticleViewModelFactory(ArticleViewModelDependencies articleViewModelDependencies) {
        this.dependencies = articleViewModelDependencies;
    }

    @Override
    public ViewModel create(Bundle bundle) {
        ArticleViewModelDependencies articleViewModelDependencies = this.dependencies;
        // Providers are resolved inside create, not in the constructor, so each view model gets
        // whatever the providers return at creation time.
        Application application = articleViewModelDependencies.applicationProvider.get();
        CardRepository cardRepository = articleViewModelDependencies.articleRepositoryProvider.get();
        Analytics analytics = articleViewModelDependencies.analyticsProvider.get();
        return new ArticleFragmentVM(bundle, application, cardRepository, analytics);
    }
}
