/*
 * Dagger factory for PreOrdersFragmentVM. Each get() call pulls an Application and a
 * StoreRepository from its providers and constructs a new view model. Any reuse or scoping
 * therefore depends on those providers, not on this class.
 */
package app.purchases.preorders;

import android.app.Application;

import app.data.repository.StoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.wl.presentation.screens.purchases.pre_orders.PreOrdersFragmentVM;

public final class PreOrdersFragmentVM_Factory implements Factory<PreOrdersFragmentVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<StoreRepository> interactorProvider;

  public PreOrdersFragmentVM_Factory(Provider<Application> applicationProvider,
      Provider<StoreRepository> interactorProvider) {
    this.applicationProvider = applicationProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PreOrdersFragmentVM get() {
    Application application = applicationProvider.get();
    StoreRepository interactor = interactorProvider.get();
    return new PreOrdersFragmentVM(application, interactor);
  }
}
