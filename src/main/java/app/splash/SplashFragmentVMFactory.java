package app.splash;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.data.repository.AccountRepository;
import app.data.repository.AuthRepository;
import app.data.repository.ProductRepository;

import ua.com.wl.dlp.data.store.AuthDataStore;
import ua.com.wl.presentation.screens.auth.splash.SplashFragmentVM;

/**
 * Dagger factory for SplashFragmentVM. Each get() pulls a value from every provider and passes
 * them in constructor order: Application, AuthDataStore, AuthRepository, the ProductRepository
 * held in settingsStore and the AccountRepository held in rankStore.
 */
public final class SplashFragmentVMFactory implements Factory {

    public final Provider<Application> application;
    public final Provider<AuthDataStore> authDataStore;
    public final Provider<AuthRepository> authRepository;
    public final Provider<ProductRepository> settingsStore;
    public final Provider<AccountRepository> rankStore;

    @Override
    public Object get() {
        // Values are fetched from the providers on every call and the result is always a new view
        // model.
        Application application = this.application.get();
        AuthDataStore store = this.authDataStore.get();
        AuthRepository authRepository = this.authRepository.get();
        ProductRepository productRepository = this.settingsStore.get();
        AccountRepository accountRepository = this.rankStore.get();
        return new SplashFragmentVM(application, store, authRepository, productRepository, accountRepository);
    }

    /**
     * Each provider is stored as given and only read in get(), so construction resolves no
     * dependency yet.
     */
    public SplashFragmentVMFactory(Provider<Application> provider, Provider<AuthDataStore> provider2, Provider<AuthRepository> provider3, Provider<ProductRepository> provider4, Provider<AccountRepository> provider5) {
        this.application = provider;
        this.authDataStore = provider2;
        this.authRepository = provider3;
        this.settingsStore = provider4;
        this.rankStore = provider5;
    }
}
