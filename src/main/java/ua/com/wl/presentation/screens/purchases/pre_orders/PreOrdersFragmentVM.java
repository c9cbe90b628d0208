/*
 * ViewModel for the pre-orders list: it holds a cached paging flow of PreOrder items from
 * StoreRepository and two UI state holders.
 */
package ua.com.wl.presentation.screens.purchases.pre_orders;

import androidx.paging.CachedPagingDataKt;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModelKt;

import androidx.paging.PagingData;

import app.extensions.AppExtensions;
import app.api.response.order.preorder.PreOrder;
import app.data.repository.StoreRepository;
import app.common.state.LoadState;

import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel;

public final class PreOrdersFragmentVM extends StatelessFragmentViewModel {
    public final Flow<PagingData<PreOrder>> preOrders;

    public final MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>(Boolean.FALSE);

    public final MutableStateFlow<LoadState> loadState = StateFlowKt.MutableStateFlow(LoadState.Idle.INSTANCE);

    public PreOrdersFragmentVM(Application application, StoreRepository ordersInteractor) {
        super(application);
        // preOrdersPagingData receives 1 and the shared large config. cachedIn ties the cache to
        // viewModelScope, so a new collector gets the current pages instead of starting a fresh
        // load, until the ViewModel is cleared.
        this.preOrders = CachedPagingDataKt.cachedIn(ordersInteractor.preOrdersPagingData(1, AppExtensions.createLargePagingConfig()), ViewModelKt.getViewModelScope(this));
    }
}
