/*
 * Receives a city id passed back to the shops screen as a navigation result, clears the stored
 * "city_id" result and hands the id to the screen's view model as its city filter.
 */
package ua.com.wl.presentation.screens.establishments.shops.observers;

import androidx.lifecycle.Observer;

import app.extensions.AppExtensions;

import ua.com.wl.presentation.screens.establishments.shops.ShopsFragment;
import ua.com.wl.presentation.screens.establishments.shops.ShopsFragmentVM;

public final class CityIdObserver implements Observer {
    public final ShopsFragment fragment;

    public CityIdObserver(ShopsFragment shopsFragment) {
        this.fragment = shopsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        ShopsFragment shopsFragment = this.fragment;
        Integer cityId = (Integer) t;
        // The result is cleared before the id is applied, so a null view model leaves the id
        // cleared but unused.
        AppExtensions.clearNavigationResult(shopsFragment, "city_id");
        ShopsFragmentVM viewModel = shopsFragment.viewModel;
        if (viewModel != null) {
            // stores the value through the view model's delegated property
            viewModel.setFilteredCityId(cityId);
        }
    }
}
