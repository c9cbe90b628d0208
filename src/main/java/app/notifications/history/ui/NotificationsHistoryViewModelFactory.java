/*
 * Creates the notification history view model by taking one value from each of its four providers
 * on every get call. The values are passed in the view model constructor's order: application,
 * history repository, configurator, then product repository. Nothing is cached here, so each get
 * builds a new view model; whether the dependencies are shared depends on the providers.
 */
package app.notifications.history.ui;

import android.app.Application;

import app.data.repository.HistoryRepository;
import app.data.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.history.notifications.NotificationsHistoryFragmentVM;

public final class NotificationsHistoryViewModelFactory implements Factory {

    public final Provider<Application> applicationProvider;
    public final Provider<ProductRepository> useCaseProvider;
    public final Provider<Configurator> configuratorProvider;
    public final Provider<HistoryRepository> historyRepositoryProvider;

    /**
     * The parameter order differs from the field declaration order, so wiring code must pass the
     * history repository second and the product repository last.
     */
    public NotificationsHistoryViewModelFactory(Provider<Application> applicationProvider,
                                                Provider<HistoryRepository> historyRepositoryProvider,
                                                Provider<Configurator> configuratorProvider,
                                                Provider<ProductRepository> useCaseProvider) {
        this.applicationProvider = applicationProvider;
        this.historyRepositoryProvider = historyRepositoryProvider;
        this.configuratorProvider = configuratorProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public Object get() {
        return new NotificationsHistoryFragmentVM(applicationProvider.get(), historyRepositoryProvider.get(),
                configuratorProvider.get(), useCaseProvider.get());
    }
}
