/*
 * Dagger factory for TransactionsHistoryFragmentVM. It stores an application provider and a
 * HistoryRepository provider, and on every get it queries both and builds a new view model from
 * them.
 */
package n.a.a.h.h.q.transactionhistory;

import android.app.Application;

import app.data.repository.HistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.wl.presentation.screens.history.transactions.TransactionsHistoryFragmentVM;

public final class TransactionsHistoryFragmentVMFactory implements Factory {
    public final Provider<Application> applicationProvider;
    public final Provider<HistoryRepository> repositoryProvider;

    public TransactionsHistoryFragmentVMFactory(Provider<Application> applicationProvider, Provider<HistoryRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // The application is fetched before the repository; a provider that throws stops
        // construction.
        Application application = this.applicationProvider.get();
        HistoryRepository repository = this.repositoryProvider.get();
        return new TransactionsHistoryFragmentVM(application, repository);
    }
}
