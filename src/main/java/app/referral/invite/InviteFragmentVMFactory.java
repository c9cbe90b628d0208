package app.referral.invite;

import android.app.Application;

import dagger.internal.Factory;

import app.data.repository.AccountRepository;

import ua.com.wl.presentation.screens.referral.invite.InviteFragmentVM;

/**
 * Builds an InviteFragmentVM, pulling a value from each provider on every get call.
 */
public final class InviteFragmentVMFactory
  implements c_2
{
  public final g.a.a<Application> applicationProvider;
  public final g.a.a<AccountRepository> dataRepositoryProvider;
  
  public InviteFragmentVMFactory(g.a.a<Application> applicationProvider, g.a.a<AccountRepository> dataRepositoryProvider)
  {
    this.applicationProvider = applicationProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }
  
  @Override
  public Object get()
  {
    // Argument order must match the InviteFragmentVM constructor: application, then repository.
    return new InviteFragmentVM((Application)applicationProvider.get(), (AccountRepository)dataRepositoryProvider.get());
  }
}
