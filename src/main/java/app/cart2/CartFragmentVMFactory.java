package app.cart2;

import android.app.Application;

import e.b.c_2;

import app.data.repository.ItemRepository;
import app.data.repository.ProductRepository;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.cart.CartFragmentVM;

/**
 * Builds a CartFragmentVM, pulling a value from each of the four providers on every get call.
 */
public final class CartFragmentVMFactory
  implements c_2
{
  public final g.a.a<Application> applicationProvider;
  public final g.a.a<Configurator> configuratorProvider;
  public final g.a.a<ItemRepository> cartRepositoryProvider;
  public final g.a.a<ProductRepository> cartItemsRepositoryProvider;
  
  public CartFragmentVMFactory(g.a.a<Application> applicationProvider, g.a.a<Configurator> configuratorProvider, g.a.a<ItemRepository> cartRepositoryProvider, g.a.a<ProductRepository> cartItemsRepositoryProvider)
  {
    this.applicationProvider = applicationProvider;
    this.configuratorProvider = configuratorProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.cartItemsRepositoryProvider = cartItemsRepositoryProvider;
  }
  
  @Override
  public Object get()
  {
    // Argument order must match the CartFragmentVM constructor: application, configurator, item
    // repository, product repository.
    return new CartFragmentVM((Application)applicationProvider.get(), (Configurator)configuratorProvider.get(), (ItemRepository)cartRepositoryProvider.get(), (ProductRepository)cartItemsRepositoryProvider.get());
  }
}
