package app.ranks;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.data.repository.AccountRepository;

import ua.com.wl.presentation.screens.ranks.RanksFragmentVM;

/**
 * Dagger factory for RanksFragmentVM: every get() asks both providers for values and builds a new
 * view model from the Application and the AccountRepository held in the field named rankStore.
 */
public final class RanksFragmentVMFactory implements Factory {

    public final Provider<Application> application;
    public final Provider<AccountRepository> rankStore;

    @Override
    public Object get() {
        return new RanksFragmentVM(this.application.get(), this.rankStore.get());
    }

    public RanksFragmentVMFactory(Provider<Application> provider, Provider<AccountRepository> provider2) {
        this.application = provider;
        this.rankStore = provider2;
    }
}
