/*
 * Dagger factory that builds a new coupon list view model on every get call, resolving the
 * application and the catalog repository from its providers each time.
 */
package app.coupon.list;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.data.repository.CatalogRepository;

import ua.com.wl.presentation.screens.coupons.CouponsFragmentVM;

public final class CouponsFragmentVM_Factory implements Factory {
    public final Provider<Application> applicationProvider;
    /**
     * Supplies the catalog repository, the only repository handed to the list view model.
     */
    public final Provider<CatalogRepository> couponRepositoryProvider;

    public CouponsFragmentVM_Factory(Provider<Application> provider, Provider<CatalogRepository> provider2) {
        this.applicationProvider = provider;
        this.couponRepositoryProvider = provider2;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        Application application = this.applicationProvider.get();
        CatalogRepository catalogRepository = this.couponRepositoryProvider.get();
        return new CouponsFragmentVM(application, catalogRepository);
    }
}
