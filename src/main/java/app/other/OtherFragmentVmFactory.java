/*
 * Dagger factory that assembles the other screen's view model from six injected providers. Each
 * get call pulls a value from every provider in turn and passes them to the OtherFragmentVM
 * constructor in the same order, so every call builds a new view model. Whether the dependencies
 * themselves are shared depends on how their providers are scoped.
 */
package app.other;

import android.app.Application;

import app.data.repository.AccountRepository;
import app.data.repository.AuthRepository;
import app.data.repository.ProductRepository;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.presentation.screens.other.OtherFragmentVM;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherFragmentVmFactory implements Factory<OtherFragmentVM> {
    public final Provider<Application> applicationProvider;
    public final Provider<AuthRepository> sessionProvider;
    public final Provider<ProductRepository> ordersProvider;
    public final Provider<AccountRepository> profileProvider;
    public final Provider<BusinessDataStore> storeProvider;
    public final Provider<Configurator> configuratorProvider;

    public OtherFragmentVmFactory(Provider<Application> applicationProvider, Provider<AuthRepository> sessionProvider, Provider<ProductRepository> ordersProvider, Provider<AccountRepository> profileProvider, Provider<BusinessDataStore> storeProvider, Provider<Configurator> configuratorProvider) {
        this.applicationProvider = applicationProvider;
        this.sessionProvider = sessionProvider;
        this.ordersProvider = ordersProvider;
        this.profileProvider = profileProvider;
        this.storeProvider = storeProvider;
        this.configuratorProvider = configuratorProvider;
    }

    /**
     * Provider order here must match the constructor's parameter order. The field names differ
     * from the types they carry: sessionProvider yields the AuthRepository and ordersProvider
     * yields the ProductRepository.
     */
    public OtherFragmentVM get() {
        Application application = this.applicationProvider.get();
        AuthRepository authRepository = this.sessionProvider.get();
        ProductRepository productRepository = this.ordersProvider.get();
        AccountRepository accountRepository = this.profileProvider.get();
        BusinessDataStore businessDataStore = this.storeProvider.get();
        Configurator configurator = this.configuratorProvider.get();
        return new OtherFragmentVM(application, authRepository, productRepository, accountRepository, businessDataStore, configurator);
    }
}
