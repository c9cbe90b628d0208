/*
 * Handles a swipe-to-refresh on the home screen. It first rebuilds the reservation time adapter
 * from the shop the view model currently holds, then starts six coroutines, each built with the
 * fragment, one per refresh block type. The adapter rebuild is skipped when there is no view
 * model, no shop LiveData or no current shop, but the six launches happen in every case.
 */
package app.presentation.home.newsfeed;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import app.extensions.AppExtensions;
import app.cart.Shop;

import ua.com.wl.presentation.screens.home.HomeFragment;
import ua.com.wl.presentation.screens.home.RefreshNewsBlock;
import ua.com.wl.presentation.screens.home.RefreshNoveltiesBlock;
import ua.com.wl.presentation.screens.home.RefreshPromotionsBlock;
import ua.com.wl.presentation.screens.home.RefreshCouponsBlock;
import ua.com.wl.presentation.screens.home.RefreshDiscountPromosBlock;
import ua.com.wl.presentation.screens.home.RefreshCashBackPromosBlock;
import ua.com.wl.presentation.screens.home.HomeFragmentVM;
import ua.com.wl.presentation.views.adapters.ReservationTimeAdapter;

public final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HomeFragment fragment;

    public HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        HomeFragment fragment = this.fragment;
        HomeFragmentVM homeFragmentVM = fragment.viewModel;
        if (homeFragmentVM != null) {
            LiveData<Shop> shopLiveData = homeFragmentVM.shop;
            if (shopLiveData != null) {
                // getValue reads the latest value without observing, so a shop that has not been
                // delivered yet counts as absent.
                Shop shop = shopLiveData.getValue();
                if (shop != null) {
                    // Rebuild the reservation time slots for the current shop
                    ReservationTimeAdapter reservationTimeAdapter = fragment.getReservationTimeAdapter();
                    // The list is cleared directly, which the RecyclerView does not notice on its
                    // own, so notifyDataSetChanged follows; it is called again after appendItems
                    // has added the new slots.
                    reservationTimeAdapter.items.clear();
                    reservationTimeAdapter.notifyDataSetChanged();
                    reservationTimeAdapter.appendItems(AppExtensions.getTimeSlots(shop, true));
                    reservationTimeAdapter.notifyDataSetChanged();
                }
            }
        }
        // These jobs use the lifecycle scope's own dispatcher, since EmptyCoroutineContext adds
        // nothing, and they are independent of each other. Each pull launches another six without
        // cancelling earlier ones.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshNewsBlock(fragment, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshNoveltiesBlock(fragment, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshPromotionsBlock(fragment, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshCouponsBlock(fragment, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshDiscountPromosBlock(fragment, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshCashBackPromosBlock(fragment, null));
    }
}
