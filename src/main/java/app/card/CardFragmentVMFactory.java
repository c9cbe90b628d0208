/*
 * Builds a CardFragmentVM for dependency injection from three providers: the application, a
 * Configurator and an AccountRepository. Each get call reads every provider and constructs a new
 * view model, so this factory keeps no instance between calls.
 */
package app.card;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.data.repository.AccountRepository;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.card.CardFragmentVM;

public final class CardFragmentVMFactory
  implements Factory
{
  public final Provider<Application> applicationProvider;
  public final Provider<Configurator> configuratorProvider;
  public final Provider<AccountRepository> dataRepositoryProvider;
  
  public CardFragmentVMFactory(Provider<Application> applicationProvider, Provider<Configurator> configuratorProvider, Provider<AccountRepository> dataRepositoryProvider)
  {
    this.applicationProvider = applicationProvider;
    this.configuratorProvider = configuratorProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }
  
  @Override
  public Object get()
  {
    // Argument order must match the CardFragmentVM constructor: application, then configurator,
    // then repository.
    return new CardFragmentVM(applicationProvider.get(), configuratorProvider.get(), dataRepositoryProvider.get());
  }
}
