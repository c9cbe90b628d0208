/*
 * Resets the map screen's selection on a map click. The fragment drops its highlighted marker
 * first, then the view model, if present, is given a null shop id. The clicked position itself is
 * not used.
 */
package app.establishments.map;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import ua.com.wl.presentation.screens.establishments.map.MapFragmentVM;

public final class MapEventCallback implements GoogleMap.OnMapClickListener {
    public final MapFragment fragment;

    public MapEventCallback(MapFragment mapFragment) {
        this.fragment = mapFragment;
    }

    /** A tap beside the markers drops the selection and hides the info card. */
    @Override
    public void onMapClick(LatLng latLng) {
        fragment.clearSelectedMarker();
        MapFragmentVM viewModel = fragment.viewModel;
        if (viewModel != null) {
            viewModel.selectShopById(null);
        }
    }
}
