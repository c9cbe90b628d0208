/*
 * Dagger factory that builds AuthenticationFragmentVM from three providers: the Application, the
 * AuthRepository and an InputValidator.
 */
package app.auth.authentication;

import android.app.Application;

import app.data.repository.AuthRepository;
import app.model.InputValidator;

import ua.com.wl.presentation.screens.auth.authentication.AuthenticationFragmentVM;

public final class AuthenticationViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<AuthRepository> repositoryProvider;
    /**
     * Supplies the InputValidator, which becomes the view model's third constructor argument.
     */
    public final javax.inject.Provider<InputValidator> settingsProvider;

    @Override
    public Object get() {
        // Each call asks every provider once and returns a new view model, so repeated get() calls
        // never share an instance. Whether the dependencies themselves are shared depends on the
        // providers.
        return new AuthenticationFragmentVM(this.applicationProvider.get(), this.repositoryProvider.get(), this.settingsProvider.get());
    }

    public AuthenticationViewModelFactory(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<AuthRepository> repositoryProvider, javax.inject.Provider<InputValidator> settingsProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }
}
