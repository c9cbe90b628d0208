package ua.com.wl.presentation.screens.coupons;

import androidx.paging.CachedPagingDataKt;
import android.app.Application;


import app.extensions.AppExtensions;
import app.data.repository.CatalogRepository;
import app.data.coupon.CouponResponse;

import d.v.g0;

import i.a.k2.d_2;
import i.a.k2.g1;
import i.a.k2.q1;

import app.common.state.LoadState;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel;

public final class CouponsFragmentVM extends StatelessFragmentViewModel {

    /**
     * Starts idle; nothing in this class moves it to another state.
     */
    public final g1<LoadState> state = q1.a(LoadState.Idle.INSTANCE);
    public final d_2<g0<CouponResponse>> coupons;

    public CouponsFragmentVM(Application application, CatalogRepository couponsInteractor) {
        super(application);

        Intrinsics.f(application, "application");
        Intrinsics.f(couponsInteractor, "couponsInteractor");
        // Coupons are fetched with default first two arguments (mask 3) and the large paging
        // config, cached in the view model scope.
        coupons = CachedPagingDataKt.cachedIn(couponsInteractor.couponsPagingData(-1, 1, AppExtensions.createLargePagingConfig()), ViewModelKt.getViewModelScope(this));
    }
}
