/*
 * Builds a CartFragmentVM for dependency injection from four providers: the application, a
 * Configurator, an ItemRepository and a ProductRepository. get reads each provider again on every
 * call and returns a new view model each time. The factory holds no view model of its own.
 */
package app.cart2;

import android.app.Application;

import dagger.internal.Factory;

import app.data.repository.ItemRepository;
import app.data.repository.ProductRepository;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.cart.CartFragmentVM;

public final class CartFragmentVMFactory
  implements Factory
{
  public final javax.inject.Provider<Application> applicationProvider;
  public final javax.inject.Provider<Configurator> configuratorProvider;
  /**
   * Supplies an ItemRepository, which goes in as the third constructor argument.
   */
  public final javax.inject.Provider<ItemRepository> cartRepositoryProvider;
  public final javax.inject.Provider<ProductRepository> cartItemsRepositoryProvider;
  
  public CartFragmentVMFactory(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<Configurator> configuratorProvider, javax.inject.Provider<ItemRepository> cartRepositoryProvider, javax.inject.Provider<ProductRepository> cartItemsRepositoryProvider)
  {
    this.applicationProvider = applicationProvider;
    this.configuratorProvider = configuratorProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.cartItemsRepositoryProvider = cartItemsRepositoryProvider;
  }
  
  @Override
  public Object get()
  {
    // The repositories go in as ItemRepository and then ProductRepository, matching the
    // constructor's third and fourth parameters.
    return new CartFragmentVM(applicationProvider.get(), configuratorProvider.get(), cartRepositoryProvider.get(), cartItemsRepositoryProvider.get());
  }
}
