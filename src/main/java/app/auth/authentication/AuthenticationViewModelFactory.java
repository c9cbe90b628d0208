package app.auth.authentication;

import android.app.Application;

import app.data.repository.AuthRepository;
import app.model.InputValidator;

import ua.com.wl.presentation.screens.auth.authentication.AuthenticationFragmentVM;

/**
 * Builds an AuthenticationFragmentVM, pulling a fresh value from each provider on every call.
 */
public final class AuthenticationViewModelFactory implements e.b.c_2 {
    public final g.a.a<Application> applicationProvider;
    public final g.a.a<AuthRepository> repositoryProvider;
    public final g.a.a<InputValidator> settingsProvider;

    @Override
    public Object get() {
        // Argument order must match the view model constructor: application, repository, then
        // validator.
        return new AuthenticationFragmentVM(this.applicationProvider.get(), this.repositoryProvider.get(), this.settingsProvider.get());
    }

    public AuthenticationViewModelFactory(g.a.a<Application> applicationProvider, g.a.a<AuthRepository> repositoryProvider, g.a.a<InputValidator> settingsProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }
}
