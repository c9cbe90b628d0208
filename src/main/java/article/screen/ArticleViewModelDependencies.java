/*
 * Bundles the three injected providers, for the application, a card repository and analytics, that
 * ArticleViewModelFactory needs. Only the providers are stored; none of them is called here.
 */
package article.screen;

import android.app.Application;

import app.analytics.Analytics;
import app.data.repository.CardRepository;

import javax.inject.Provider;

public final class ArticleViewModelDependencies {
    public final Provider<Application> applicationProvider;
    public final Provider<CardRepository> articleRepositoryProvider;
    public final Provider<Analytics> analyticsProvider;

    public ArticleViewModelDependencies(Provider<Application> provider, Provider<CardRepository> provider2, Provider<Analytics> provider3) {
        this.applicationProvider = provider;
        this.articleRepositoryProvider = provider2;
        this.analyticsProvider = provider3;
    }
}
