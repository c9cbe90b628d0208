package app.auth.signin;

import android.app.Application;

import app.analytics.Analytics;
import app.data.repository.AccountRepository;
import app.data.repository.AuthRepository;
import app.data.repository.ProductRepository;
import app.model.InputValidator;

import ua.com.wl.data.properties.Configurator;

/**
 * Holds the providers that SignInFragmentVMFactory draws its dependencies from.
 */
public final class SignInFragmentVMProviders {
    public final g.a.a<Analytics> analyticsProvider;
    public final g.a.a<Application> applicationProvider;
    public final g.a.a<AuthRepository> authRepositoryProvider;
    public final g.a.a<Configurator> configuratorProvider;
    public final g.a.a<InputValidator> dispatchersProvider;
    /**
     * Field names do not match their types; the factory reads them by field, so keep constructor
     * order and types aligned.
     */
    public final g.a.a<AccountRepository> smsRepositoryProvider;
    public final g.a.a<ProductRepository> userRepositoryProvider;

    /**
     * Parameter order differs from field declaration order; callers must follow this signature.
     */
    public SignInFragmentVMProviders(g.a.a<Application> applicationProvider, g.a.a<Configurator> configuratorProvider, g.a.a<ProductRepository> userRepositoryProvider, g.a.a<AuthRepository> authRepositoryProvider, g.a.a<AccountRepository> smsRepositoryProvider, g.a.a<InputValidator> dispatchersProvider, g.a.a<Analytics> analyticsProvider) {
        this.applicationProvider = applicationProvider;
        this.configuratorProvider = configuratorProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.smsRepositoryProvider = smsRepositoryProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.analyticsProvider = analyticsProvider;
    }
}
