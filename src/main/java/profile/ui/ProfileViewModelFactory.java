/*
 * Supplies a new profile view model on each get call by reading the application, product
 * repository and account repository providers in that order. Nothing is cached between calls.
 */
package profile.ui;

import android.app.Application;

import app.data.repository.AccountRepository;
import app.data.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.wl.presentation.screens.profile.ProfileFragmentVM;

/**
 * Builds ProfileFragmentVM from three providers.
 */
public final class ProfileViewModelFactory implements Factory<ProfileFragmentVM> {
	public final Provider<Application> applicationProvider;
	public final Provider<ProductRepository> shopRepositoryProvider;
	public final Provider<AccountRepository> accountRepositoryProvider;

	public ProfileViewModelFactory(Provider<Application> applicationProvider, Provider<ProductRepository> shopRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider) {
		this.applicationProvider = applicationProvider;
		this.shopRepositoryProvider = shopRepositoryProvider;
		this.accountRepositoryProvider = accountRepositoryProvider;
	}

	@Override
	public ProfileFragmentVM get() {
		// Argument order follows the view model constructor: the application first, then the
		// product repository held as shopRepositoryProvider, then the account repository.
		return new ProfileFragmentVM(applicationProvider.get(),
			shopRepositoryProvider.get(),
			accountRepositoryProvider.get()
		);
	}
}
