/*
 * Builds a ReferralDialogVM for dependency injection from an Application provider and an
 * AccountRepository provider. Both are read on each get call, and a new view model is returned
 * every time.
 */
package app.referral;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.data.repository.AccountRepository;

import ua.com.wl.presentation.screens.referral.ReferralDialogVM;

public final class ReferralDialogVMFactory
  implements Factory
{
  public final Provider<Application> applicationProvider;
  public final Provider<AccountRepository> dataRepositoryProvider;
  
  public ReferralDialogVMFactory(Provider<Application> applicationProvider, Provider<AccountRepository> dataRepositoryProvider)
  {
    this.applicationProvider = applicationProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }
  
  @Override
  public Object get()
  {
    return new ReferralDialogVM(applicationProvider.get(), dataRepositoryProvider.get());
  }
}
