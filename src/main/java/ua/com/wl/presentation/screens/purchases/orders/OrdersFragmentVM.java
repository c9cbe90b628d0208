package ua.com.wl.presentation.screens.purchases.orders;

import androidx.paging.CachedPagingDataKt;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import i.a.k2.d_2;
import i.a.k2.g1;
import i.a.k2.q1;

import d.v.g0;

import app.extensions.AppExtensions;
import app.order.Order;
import app.data.repository.StoreRepository;
import app.common.state.LoadState;

import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel;

public final class OrdersFragmentVM extends StatelessFragmentViewModel {
    public final d_2<g0<Order>> orders;

    public final MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>(Boolean.FALSE);

    public final g1<LoadState> loadState = q1.a(LoadState.Idle.INSTANCE);

    public OrdersFragmentVM(Application application, StoreRepository ordersInteractor) {
        super(application);
        this.orders = CachedPagingDataKt.cachedIn(ordersInteractor.ordersPagingData(1, AppExtensions.createLargePagingConfig()), ViewModelKt.getViewModelScope(this));
    }
}
