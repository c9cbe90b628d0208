/*
 * Dagger factory that builds an OrdersFragmentVM from an Application and a StoreRepository. Each
 * get() call asks both providers again and returns a new view model, so nothing is cached here.
 * Any reuse or scoping comes from the providers.
 */
package app.purchases.orders;

import android.app.Application;

import app.data.repository.StoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.wl.presentation.screens.purchases.orders.OrdersFragmentVM;

public final class OrdersFragmentVM_Factory implements Factory<OrdersFragmentVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<StoreRepository> ordersInteractorProvider;

  public OrdersFragmentVM_Factory(Provider<Application> applicationProvider,
      Provider<StoreRepository> ordersInteractorProvider) {
    this.applicationProvider = applicationProvider;
    this.ordersInteractorProvider = ordersInteractorProvider;
  }

  @Override
  public OrdersFragmentVM get() {
    Application application = applicationProvider.get();
    StoreRepository ordersInteractor = ordersInteractorProvider.get();
    return new OrdersFragmentVM(application, ordersInteractor);
  }
}
