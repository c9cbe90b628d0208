/*
 * Groups the seven dependency providers that SignInFragmentVMFactory draws from each time it
 * creates a SignInFragmentVM; it only stores them and does no work.
 */
package app.auth.signin;

import android.app.Application;

import app.analytics.Analytics;
import app.data.repository.AccountRepository;
import app.data.repository.AuthRepository;
import app.data.repository.ProductRepository;
import app.model.InputValidator;

import ua.com.wl.data.properties.Configurator;

public final class SignInFragmentVMProviders {
    public final javax.inject.Provider<Analytics> analyticsProvider;
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<AuthRepository> authRepositoryProvider;
    public final javax.inject.Provider<Configurator> configuratorProvider;
    /**
     * Supplies the InputValidator, which becomes the view model's seventh constructor argument.
     */
    public final javax.inject.Provider<InputValidator> dispatchersProvider;
    /**
     * Supplies the AccountRepository, passed sixth to the view model.
     */
    public final javax.inject.Provider<AccountRepository> smsRepositoryProvider;
    /**
     * Supplies the ProductRepository, passed fourth to the view model.
     */
    public final javax.inject.Provider<ProductRepository> userRepositoryProvider;

    /**
     * Parameters follow the view model's argument order (application, configurator, product, auth,
     * account, validator) with analytics last, which differs from the field order above.
     */
    public SignInFragmentVMProviders(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<Configurator> configuratorProvider, javax.inject.Provider<ProductRepository> userRepositoryProvider, javax.inject.Provider<AuthRepository> authRepositoryProvider, javax.inject.Provider<AccountRepository> smsRepositoryProvider, javax.inject.Provider<InputValidator> dispatchersProvider, javax.inject.Provider<Analytics> analyticsProvider) {
        this.applicationProvider = applicationProvider;
        this.configuratorProvider = configuratorProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.smsRepositoryProvider = smsRepositoryProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.analyticsProvider = analyticsProvider;
    }
}
