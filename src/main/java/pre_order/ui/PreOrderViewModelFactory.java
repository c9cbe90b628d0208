/*
 * Creates the pre-order screen's view model from the navigation Bundle, plus an application and a
 * store repository taken from PreOrderDependencies.
 */
package pre_order.ui;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import app.perf.monitor.factory.creator.BundleViewModelCreator;

import app.data.repository.StoreRepository;

import ua.com.wl.presentation.screens.pre_order.PreOrderFragmentVM;

public final class PreOrderViewModelFactory implements BundleViewModelCreator {

	public final PreOrderDependencies dependencies;

	/**
	 * ViewModel factory, provider dependencies for [PreOrderFragment]
	 */
	public PreOrderViewModelFactory(PreOrderDependencies dependencies) {
		this.dependencies = dependencies;
	}

	@Override
	public ViewModel create(Bundle bundle) {

		// Both providers are queried on every create call, so each new view model gets whatever
		// instances the providers return at that moment.
		Application app = dependencies.appProvider.get();
		StoreRepository repository = dependencies.repositoryProvider.get();
		return new PreOrderFragmentVM(bundle, app, repository);
	}
}
