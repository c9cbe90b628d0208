/*
 * Binding helpers for a shop's route row. setRouteDistance parses the shop's string coordinates,
 * measures the straight-line distance from the given location and writes it as meters, as
 * kilometers or as a route tip. setNavigateOnClick wires clicks to MapsNavigationClickListener.
 */
package app.ui.binding2;

import app.extensions.AppExtensions;

import android.location.Location;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.booking2.ShopLocation;
import app.cart.Shop;


import io.uployal.barleyandhops.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShopRouteBindingsKt {

    public static final void setRouteDistance(
            @NotNull AppCompatTextView view,
            @Nullable Shop shop,
            @Nullable Location location
    ) {
        Location shopLocation = null;
        ShopLocation coordinates;

        if (shop == null) {
            coordinates = null;
        } else {
            coordinates = shop.location;
        }

        if (coordinates != null) {
            String latitude = coordinates.latitude;
            if (latitude != null) {
                // unparsable coordinates leave the shop location unknown
                label: {
                    double lat;
                    try {
                        lat = Double.parseDouble(latitude);
                    } catch (Exception e) {
                        break label;
                    }
                    String longitude = coordinates.longitude;
                    if (longitude != null) {
                        double lng;
                        try {
                            lng = Double.parseDouble(longitude);
                        } catch (Exception e) {
                            break label;
                        }
                        // The provider name only labels the Location; distanceTo uses just the
                        // latitude and longitude.
                        shopLocation = new Location("gps");
                        shopLocation.setLatitude(lat);
                        shopLocation.setLongitude(lng);
                    }
                }
            }
        }

        float dist;
        if (shopLocation != null && location != null) {
            dist = location.distanceTo(shopLocation);
        } else {
            // distanceTo never returns a negative value, so -1 can only mean a missing shop
            // position or a missing current location.
            dist = -1.0F;
        }

        String text;
        if (dist == -1.0F) {
            AppExtensions.show(view);
            text = view.getContext().getString(R.string.shop_tip_route);
        } else if (dist < 1000.0F) {
            AppExtensions.show(view);
            text = view.getContext().getString(R.string.format_double_meters, dist);
        } else {
            // A distance of exactly 1000 meters, or NaN, returns here and leaves the view's text
            // and visibility unchanged.
            if (!(dist > 1000.0F)) {
                return;
            }
            AppExtensions.show(view);
            // Example: 2350.0 meters becomes 2.35 passed to the kilometers format.
            text = view.getContext().getString(R.string.format_double_kilometers, dist / 1000.0F);
        }

        view.setText(text);
    }

    public static final void setNavigateOnClick(
            @NotNull View view,
            @Nullable ShopLocation coordinates
    ) {
        view.setOnClickListener(new MapsNavigationClickListener(coordinates, view));
    }
}
