/*
 * Builds an InviteFragmentVM for dependency injection from an Application provider and an
 * AccountRepository provider. Each get call reads both providers and constructs a new view model.
 */
package app.referral.invite;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.data.repository.AccountRepository;

import ua.com.wl.presentation.screens.referral.invite.InviteFragmentVM;

public final class InviteFragmentVMFactory
  implements Factory
{
  public final Provider<Application> applicationProvider;
  public final Provider<AccountRepository> dataRepositoryProvider;
  
  public InviteFragmentVMFactory(Provider<Application> applicationProvider, Provider<AccountRepository> dataRepositoryProvider)
  {
    this.applicationProvider = applicationProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }
  
  @Override
  public Object get()
  {
    return new InviteFragmentVM(applicationProvider.get(), dataRepositoryProvider.get());
  }
}
