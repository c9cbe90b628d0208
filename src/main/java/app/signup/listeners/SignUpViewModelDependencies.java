/*
 * Bundles the seven Providers needed to build a SignUpFragmentVM, so a factory can keep them and
 * obtain instances at creation time. Nothing is resolved here; each field is only read through
 * get() by SignUpViewModelFactory, in the same order as this constructor.
 */
package app.signup.listeners;

import android.app.Application;

import javax.inject.Provider;

import app.analytics.Analytics;
import app.data.repository.AccountRepository;
import app.data.repository.AuthRepository;
import app.data.repository.ProductRepository;
import app.model.InputValidator;

import ua.com.wl.data.properties.Configurator;

public final class SignUpViewModelDependencies {
    public final Provider<Application> application;
    public final Provider<Configurator> configurator;
    public final Provider<InputValidator> propertiesStore;
    public final Provider<AccountRepository> signUpUseCase;
    public final Provider<AuthRepository> phoneAuthUseCase;
    public final Provider<ProductRepository> citiesUseCase;
    public final Provider<Analytics> resourcesProvider;

    /**
     * Every parameter is a Provider of a distinct type, so the compiler rejects swapped arguments.
     */
    public SignUpViewModelDependencies(
        Provider<Application> application,
        Provider<Configurator> configurator,
        Provider<InputValidator> propertiesStore,
        Provider<AccountRepository> signUpUseCase,
        Provider<AuthRepository> phoneAuthUseCase,
        Provider<ProductRepository> citiesUseCase,
        Provider<Analytics> resourcesProvider
    ) {
        this.application = application;
        this.configurator = configurator;
        this.propertiesStore = propertiesStore;
        this.signUpUseCase = signUpUseCase;
        this.phoneAuthUseCase = phoneAuthUseCase;
        this.citiesUseCase = citiesUseCase;
        this.resourcesProvider = resourcesProvider;
    }
}
