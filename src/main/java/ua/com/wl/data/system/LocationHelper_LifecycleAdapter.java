/*
 * Forwards lifecycle events of an owner to a LocationHelper, starting location updates on resume
 * and stopping them on pause; every other event is ignored.
 */
package ua.com.wl.data.system;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class LocationHelper_LifecycleAdapter implements GeneratedAdapter {
    public final LocationHelper locationHelper;

    public LocationHelper_LifecycleAdapter(LocationHelper locationHelper) {
        this.locationHelper = locationHelper;
    }

    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Catch-all events are skipped since nothing here handles them; with a logger, each call
        // runs only if approveCall returns true, and without one it always runs.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("requestLocationUpdates", 1)) {
                locationHelper.requestLocationUpdates();
            }
        } else if (event == Lifecycle.Event.ON_PAUSE && (!hasLogger || logger.approveCall("removeLocationUpdates", 1))) {
            locationHelper.removeLocationUpdates();
        }
    }
}
