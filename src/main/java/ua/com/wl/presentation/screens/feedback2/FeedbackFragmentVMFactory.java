/*
 * Creates a FeedbackFragmentVM from providers of the Application, an InputValidator and the
 * AccountRepository, asking each provider again on every get call.
 */
package ua.com.wl.presentation.screens.feedback2;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.data.repository.AccountRepository;
import app.model.InputValidator;

import ua.com.wl.presentation.screens.feedback.FeedbackFragmentVM;

public final class FeedbackFragmentVMFactory implements Factory {
    public final Provider<Application> applicationProvider;
    public final Provider<AccountRepository> dataSourceProvider;
    /**
     * Despite its name, this supplies the InputValidator.
     */
    public final Provider<InputValidator> preferencesProvider;

    /**
     * The validator provider comes second and the repository third, the same order in which get
     * passes their values to FeedbackFragmentVM.
     */
    public FeedbackFragmentVMFactory(Provider<Application> applicationProvider, Provider<InputValidator> preferencesProvider, Provider<AccountRepository> dataSourceProvider) {
        this.applicationProvider = applicationProvider;
        this.preferencesProvider = preferencesProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        Application application = this.applicationProvider.get();
        InputValidator inputValidator = this.preferencesProvider.get();
        AccountRepository accountRepository = this.dataSourceProvider.get();
        return new FeedbackFragmentVM(application, inputValidator, accountRepository);
    }
}
