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

    /**
     * Each create call gets fresh values from every provider, then builds the view model with the
     * navigation bundle.
     */
    @Override
    public ViewModel create(Bundle args) {
        SignUpViewModelDependencies dependencies = this.dependencies;
        Application application = (Application) dependencies.application.get();
        Configurator configurator = (Configurator) dependencies.configurator.get();
        InputValidator propertiesStore = (InputValidator) dependencies.propertiesStore.get();
        AccountRepository signUpUseCase = (AccountRepository) dependencies.signUpUseCase.get();
        AuthRepository phoneAuthUseCase = (AuthRepository) dependencies.phoneAuthUseCase.get();
        ProductRepository citiesUseCase = (ProductRepository) dependencies.citiesUseCase.get();
        Analytics resourcesProvider = (Analytics) dependencies.resourcesProvider.get();
        // The argument order must match the SignUpFragmentVM constructor; swapping two
        // repositories of the same shape would compile but wire them wrongly.
        return
                new SignUpFragmentVM(args, application, configurator, propertiesStore,
                        signUpUseCase, phoneAuthUseCase, citiesUseCase, resourcesProvider);
    }
}
