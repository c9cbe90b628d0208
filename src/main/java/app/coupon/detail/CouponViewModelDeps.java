/*
 * Groups the three providers the coupon view model factory needs; nothing is resolved here, the
 * providers are only stored.
 */
package app.coupon.detail;

import android.app.Application;

import javax.inject.Provider;

import app.data.repository.AccountRepository;
import app.data.repository.CatalogRepository;

public final class CouponViewModelDeps {
    public final Provider<Application> applicationProvider;
    public final Provider<CatalogRepository> repositoryProvider;
    /**
     * Supplies the AccountRepository, which the factory passes as the view model's last
     * constructor argument.
     */
    public final Provider<AccountRepository> useCaseProvider;

    public CouponViewModelDeps(Provider<Application> provider, Provider<CatalogRepository> provider2, Provider<AccountRepository> provider3) {
        this.applicationProvider = provider;
        this.repositoryProvider = provider2;
        this.useCaseProvider = provider3;
    }
}
