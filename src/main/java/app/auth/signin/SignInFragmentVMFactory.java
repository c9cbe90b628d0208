/*
 * Creates the sign-in view model on demand from a Bundle. Each create call pulls one instance from
 * every provider in SignInFragmentVMProviders and passes them, after the bundle, to the
 * SignInFragmentVM constructor. The factory keeps no other state, so every call builds a new view
 * model.
 */
package app.auth.signin;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import app.analytics.Analytics;
import app.data.repository.AccountRepository;
import app.data.repository.AuthRepository;
import app.data.repository.ProductRepository;
import app.model.InputValidator;
import app.perf.monitor.factory.creator.BundleViewModelCreator;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.auth.sign_in.SignInFragmentVM;

public final class SignInFragmentVMFactory implements BundleViewModelCreator {
    public final SignInFragmentVMProviders providers;

    @Override
    public ViewModel create(Bundle bundle) {
        SignInFragmentVMProviders signInFragmentVMProviders = this.providers;
        Application application = signInFragmentVMProviders.applicationProvider.get();
        Configurator configurator = signInFragmentVMProviders.configuratorProvider.get();
        // Match providers by type here, not by name: userRepositoryProvider supplies the
        // ProductRepository, smsRepositoryProvider the AccountRepository and dispatchersProvider
        // the InputValidator, in the order the constructor expects.
        ProductRepository productRepository = signInFragmentVMProviders.userRepositoryProvider.get();
        AuthRepository authRepository = signInFragmentVMProviders.authRepositoryProvider.get();
        AccountRepository accountRepository = signInFragmentVMProviders.smsRepositoryProvider.get();
        InputValidator inputValidator = signInFragmentVMProviders.dispatchersProvider.get();
        Analytics analytics = signInFragmentVMProviders.analyticsProvider.get();
        return new SignInFragmentVM(bundle, application, configurator, productRepository, authRepository, accountRepository, inputValidator, analytics);
    }

    public SignInFragmentVMFactory(SignInFragmentVMProviders signInFragmentVMProviders) {
        this.providers = signInFragmentVMProviders;
    }
}
