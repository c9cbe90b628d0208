/*
 * Exposes a paged list of coupons and a load-state flow for the coupons screen. The paging flow is
 * built once in the constructor from the repository. It is cached in the view model scope, so
 * collectors share loaded pages rather than each starting a new load, until the view model is
 * cleared.
 */
package ua.com.wl.presentation.screens.coupons;

import androidx.paging.CachedPagingDataKt;
import android.app.Application;
import androidx.lifecycle.ViewModelKt;


import app.extensions.AppExtensions;
import app.data.repository.CatalogRepository;
import app.data.coupon.CouponResponse;

import androidx.paging.PagingData;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.common.state.LoadState;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel;

public final class CouponsFragmentVM extends StatelessFragmentViewModel {

    /**
     * Starts as Idle, and nothing in this class changes it, so any update comes from code that
     * holds this public flow.
     */
    public final MutableStateFlow<LoadState> state = StateFlowKt.MutableStateFlow(LoadState.Idle.INSTANCE);
    public final Flow<PagingData<CouponResponse>> coupons;

    public CouponsFragmentVM(Application application, CatalogRepository couponsInteractor) {
        super(application);

        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(couponsInteractor, "couponsInteractor");
        // The large paging config sets the page sizes. cachedIn keeps the loaded pages for a
        // recreated fragment that collects again.
        coupons = CachedPagingDataKt.cachedIn(couponsInteractor.couponsPagingData(-1, 1, AppExtensions.createLargePagingConfig()), ViewModelKt.getViewModelScope(this));
    }
}
