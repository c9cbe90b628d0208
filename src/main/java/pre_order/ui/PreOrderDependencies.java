/*
 * Groups the application and store repository providers that PreOrderViewModelFactory reads on
 * each create call; building this holder calls neither provider.
 */
package pre_order.ui;

import android.app.Application;

import app.data.repository.StoreRepository;

import javax.inject.Provider;

public final class PreOrderDependencies {
	public final Provider<Application> appProvider;
	public final Provider<StoreRepository> repositoryProvider;

	public PreOrderDependencies(Provider<Application> appProvider, Provider<StoreRepository> repositoryProvider) {
		this.appProvider = appProvider;
		this.repositoryProvider = repositoryProvider;
	}
}
