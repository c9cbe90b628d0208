package app.card;

import android.app.Application;

import dagger.internal.Factory;

import app.data.repository.AccountRepository;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.card.CardFragmentVM;

/**
 * Builds a CardFragmentVM, pulling a value from each of the three providers on every get call.
 */
public final class CardFragmentVMFactory
  implements c_2
{
  public final g.a.a<Application> applicationProvider;
  public final g.a.a<Configurator> configuratorProvider;
  public final g.a.a<AccountRepository> dataRepositoryProvider;
  
  public CardFragmentVMFactory(g.a.a<Application> applicationProvider, g.a.a<Configurator> configuratorProvider, g.a.a<AccountRepository> dataRepositoryProvider)
  {
    this.applicationProvider = applicationProvider;
    this.configuratorProvider = configuratorProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }
  
  @Override
  public Object get()
  {
    // Argument order must match the CardFragmentVM constructor: application, configurator,
    // repository.
    return new CardFragmentVM((Application)applicationProvider.get(), (Configurator)configuratorProvider.get(), (AccountRepository)dataRepositoryProvider.get());
  }
}
