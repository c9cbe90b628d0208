package ua.com.wl.presentation.screens.purchases.pre_orders;

import androidx.paging.CachedPagingDataKt;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import i.a.k2.d_2;
import i.a.k2.g1;
import i.a.k2.q1;

import d.v.g0;

import app.extensions.AppExtensions;
import app.core.shared.data.api.shop.preorder.response.model.PreOrder;
import app.data.repository.StoreRepository;
import app.common.state.LoadState;

import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel;

public final class PreOrdersFragmentVM extends StatelessFragmentViewModel {
    public final d_2<g0<PreOrder>> preOrders;

    public final MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>(Boolean.FALSE);

    public final g1<LoadState> loadState = q1.a(LoadState.Idle.INSTANCE);

    public PreOrdersFragmentVM(Application application, StoreRepository ordersInteractor) {
        super(application);
        this.preOrders = CachedPagingDataKt.cachedIn(ordersInteractor.preOrdersPagingData(1, AppExtensions.createLargePagingConfig()), ViewModelKt.getViewModelScope(this));
    }
}
