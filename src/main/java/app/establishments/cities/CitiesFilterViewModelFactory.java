/*
 * Builds a CitiesFilterFragmentVM from a Bundle. On every create call it takes the application and
 * the repository from the providers of the held CitiesFilterModule.
 */
package app.establishments.cities;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import app.perf.monitor.factory.creator.BundleViewModelCreator;

import ua.com.wl.presentation.screens.establishments.filter.CitiesFilterFragmentVM;

public final class CitiesFilterViewModelFactory implements BundleViewModelCreator {
    public final CitiesFilterModule providers;

    public CitiesFilterViewModelFactory(CitiesFilterModule citiesFilterModule) {
        this.providers = citiesFilterModule;
    }

    @Override
    public ViewModel create(Bundle bundle) {
        CitiesFilterModule citiesFilterModule = this.providers;
        // The bundle goes to the view model unchanged. Whether each call gets a fresh repository
        // depends on the provider, not on this class.
        return new CitiesFilterFragmentVM(bundle, citiesFilterModule.applicationProvider.get(), citiesFilterModule.repositoryProvider.get());
    }
}
