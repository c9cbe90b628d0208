/*
 * Builds the coupon screen's view model from a Bundle, pulling the application and both
 * repositories from the stored providers at creation time.
 */
package app.coupon.detail;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import app.data.repository.AccountRepository;
import app.data.repository.CatalogRepository;
import app.perf.monitor.factory.creator.BundleViewModelCreator;

import ua.com.wl.presentation.screens.coupon.CouponFragmentVM;

public final class CouponViewModelFactory implements BundleViewModelCreator {
    public final CouponViewModelDeps dependencies;

    @Override // app.perf.monitor.factory.creator.BundleViewModelCreator
    public ViewModel create(Bundle bundle) {
        CouponViewModelDeps couponViewModelDeps = this.dependencies;
        Application application = couponViewModelDeps.applicationProvider.get();
        CatalogRepository catalogRepository = couponViewModelDeps.repositoryProvider.get();
        AccountRepository accountRepository = couponViewModelDeps.useCaseProvider.get();
        return new CouponFragmentVM(bundle, application, catalogRepository, accountRepository);
    }

    public CouponViewModelFactory(CouponViewModelDeps couponViewModelDeps) {
        this.dependencies = couponViewModelDeps;
    }
}
