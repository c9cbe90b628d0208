/*
 * Turns each new list of shops into map markers. A shop gets a marker only when its location has
 * latitude and longitude strings that both parse as doubles. Each marker pairs the shop id with
 * MarkerOptions that use the fragment's default icon at that position. The finished list goes to
 * updateMarkers in one call, so shops without usable coordinates are left off the map.
 */
package app.establishments.map;

import com.google.android.gms.maps.model.BitmapDescriptor;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import app.booking2.ShopLocation;
import app.cart.Shop;

import ua.com.wl.presentation.screens.establishments.map.UpdateMarkersKt;

public final class MapShopsObserver implements Observer {
    public final MapFragment fragment;

    public MapShopsObserver(MapFragment mapFragment) {
        this.fragment = mapFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MapFragment mapFragment = this.fragment;
        List<Shop> list = (List) obj;
        Intrinsics.checkNotNullParameter(mapFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "shops");
        // The function value runs once per emission, only after the whole list is built.
        Function1<List, Unit> showMarkers = markerList -> { UpdateMarkersKt.updateMarkers(mapFragment, markerList); return Unit.INSTANCE; };
        ArrayList markers = new ArrayList();
        for (Shop shop : list) {
            LatLng latLng = null;
            ShopLocation shopLocation = shop.location;
            if (shopLocation != null) {
                String latitude = shopLocation.latitude;
                if (latitude != null) {
                    // A parse failure such as an empty string throws NumberFormatException, which
                    // is caught and skips the shop. Latitude is parsed before longitude is
                    // checked, so a null longitude also leaves the shop without a marker.
                    try {
                        double parsedLatitude = Double.parseDouble(latitude);
                        String longitude = shopLocation.longitude;
                        if (longitude != null) {
                            latLng = new LatLng(parsedLatitude, Double.parseDouble(longitude));
                        }
                    } catch (Exception e) {
                        // unparsable coordinates leave the shop without a marker
                    }
                }
            }
            if (latLng != null) {
                Integer shopId = shop.shopId;
                MarkerOptions markerOptions = new MarkerOptions();
                BitmapDescriptor markerIcon = mapFragment.markerIconDefault;
                // markerIconDefault must be set on the fragment before any locatable shop arrives,
                // or this throws. A list with no locatable shops never reaches this check.
                if (markerIcon == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("markerIconDefault");
                    throw null;
                }
                // A null shop id is paired as it is.
                markers.add(new Pair(shopId, markerOptions.icon(markerIcon).position(latLng)));
            }
        }
        showMarkers.invoke(markers);
    }
}
