/*
 * Applies a city id delivered as a navigation result to the map screen. The stored "city_id"
 * result is cleared first. The id, possibly null, then becomes the view model's filtered city;
 * with no view model, only the clearing happens.
 */
package app.establishments.map;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.extensions.AppExtensions;

import ua.com.wl.presentation.screens.establishments.map.MapFragmentVM;

public final class MapCityObserver implements Observer {
    public final MapFragment fragment;

    public MapCityObserver(MapFragment mapFragment) {
        this.fragment = mapFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MapFragment mapFragment = this.fragment;
        Integer cityId = (Integer) obj;
        Intrinsics.checkNotNullParameter(mapFragment, "this$0");
        AppExtensions.clearNavigationResult(mapFragment, "city_id");
        MapFragmentVM mapFragmentVM = mapFragment.viewModel;
        if (mapFragmentVM != null) {
            mapFragmentVM.setFilteredCityId(cityId);
        }
    }
}
