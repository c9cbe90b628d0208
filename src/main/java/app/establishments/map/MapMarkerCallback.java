/*
 * Moves the map selection to a tapped marker. The old highlight is cleared before the fragment's
 * selectedMarkerId is replaced. The new marker is then highlighted, and the view model receives
 * the same shop id.
 */
package app.establishments.map;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import ua.com.wl.presentation.screens.establishments.map.MapFragmentVM;

public final class MapMarkerCallback implements GoogleMap.OnMarkerClickListener {
    public final MapFragment fragment;

    public MapMarkerCallback(MapFragment mapFragment) {
        this.fragment = mapFragment;
    }

    /** Highlights the tapped shop's marker and shows that shop in the info card. */
    @Override
    public boolean onMarkerClick(Marker marker) {
        fragment.clearSelectedMarker();
        // A tag that is not an Integer yields null, so both the highlight and the view model
        // receive a null id.
        Integer shopId = marker.getTag() instanceof Integer ? (Integer) marker.getTag() : null;
        fragment.selectedMarkerId = shopId;
        fragment.setMarkerHighlighted(true);
        MapFragmentVM viewModel = fragment.viewModel;
        if (viewModel != null) {
            viewModel.selectShopById(shopId);
        }
        // Returning true consumes the click, so the map skips its default marker behaviour of
        // moving the camera and opening an info window.
        return true;
    }
}
