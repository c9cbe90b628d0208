/*
 * Creates a SignUpFragmentVM from an argument Bundle. It resolves every Provider in
 * SignUpViewModelDependencies and passes the results, together with the Bundle, to the view
 * model's constructor. Each create call resolves all seven Providers afresh, so whether instances
 * are shared between view models depends on how those Providers are scoped.
 */
package app.signup.listeners;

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
import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragmentVM;

public final class SignUpViewModelFactory implements BundleViewModelCreator {
    public final SignUpViewModelDependencies dependencies;

    public SignUpViewModelFactory(SignUpViewModelDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public ViewModel create(Bundle args) {
        // Providers are resolved in constructor order; one that throws aborts creation before the
        // view model is built.
        SignUpViewModelDependencies dependencies = this.dependencies;
        Application application = dependencies.application.get();
        Configurator configurator = dependencies.configurator.get();
        InputValidator propertiesStore = dependencies.propertiesStore.get();
        AccountRepository signUpUseCase = dependencies.signUpUseCase.get();
        AuthRepository phoneAuthUseCase = dependencies.phoneAuthUseCase.get();
        ProductRepository citiesUseCase = dependencies.citiesUseCase.get();
        Analytics resourcesProvider = dependencies.resourcesProvider.get();
        // args is passed through unchanged, before the resolved dependencies in the constructor's
        // order.
        return
                new SignUpFragmentVM(args, application, configurator, propertiesStore,
                        signUpUseCase, phoneAuthUseCase, citiesUseCase, resourcesProvider);
    }
}
