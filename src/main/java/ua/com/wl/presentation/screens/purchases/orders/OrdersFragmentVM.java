/*
 * ViewModel that exposes the paged list of orders from StoreRepository, plus refresh and
 * load-state holders for the screen to observe.
 */
package ua.com.wl.presentation.screens.purchases.orders;

import androidx.paging.CachedPagingDataKt;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModelKt;

import androidx.paging.PagingData;

import app.extensions.AppExtensions;
import app.order.Order;
import app.data.repository.StoreRepository;
import app.common.state.LoadState;

import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel;

public final class OrdersFragmentVM extends StatelessFragmentViewModel {
    public final Flow<PagingData<Order>> orders;

    public final MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>(Boolean.FALSE);

    public final MutableStateFlow<LoadState> loadState = StateFlowKt.MutableStateFlow(LoadState.Idle.INSTANCE);

    public OrdersFragmentVM(Application application, StoreRepository ordersInteractor) {
        super(application);
        // The paging flow is built once here with a large paging config and cached in
        // viewModelScope. Collectors that subscribe again, as after a configuration change, reuse
        // pages already loaded, and the cache is dropped when the ViewModel is cleared.
        this.orders = CachedPagingDataKt.cachedIn(ordersInteractor.ordersPagingData(1, AppExtensions.createLargePagingConfig()), ViewModelKt.getViewModelScope(this));
    }
}
