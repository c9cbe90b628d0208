/*
 * Opens turn-by-turn navigation to a shop's coordinates when a view is clicked. It builds a
 * google.navigation intent bound to one maps package. It starts that intent only when both
 * coordinates are present and non-empty and some activity can handle it; otherwise the click does
 * nothing.
 */
package app.ui.binding2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.booking2.ShopLocation;

public final class MapsNavigationClickListener implements View.OnClickListener {
    public final ShopLocation coordinates;
    public final View view;

    @Override
    public final void onClick(View clicked) {
        ShopLocation coordinates = this.coordinates;
        View view = this.view;

        String lat = null;
        String lng = null;
        if (coordinates != null) {
            lat = coordinates.latitude;
        }

        if (coordinates != null) {
            lng = coordinates.longitude;
        }

        // Example: latitude "1.5" and longitude "2.5" give the URI google.navigation:q=1.5,2.5.
        if (lat != null && lat.length() != 0 && lng != null && lng.length() != 0) {
            Context context = view.getContext();
            Intent intent = (new Intent(Intent.ACTION_VIEW)).setData(Uri.parse("google.navigation:q=" + lat + ',' + lng));
            intent.setPackage("com.google.android.apps.maps");
            // Checking resolveActivity first means startActivity is not called when the package is
            // not installed.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    // the maps app could not be started; nothing happens
                }
            }
        }

    }

    public MapsNavigationClickListener(ShopLocation coordinates, View view) {
        this.coordinates = coordinates;
        this.view = view;
    }
}
