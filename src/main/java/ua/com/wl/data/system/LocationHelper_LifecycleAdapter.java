package ua.com.wl.data.system;

import androidx.lifecycle.Lifecycle;

import d.q.l_2;
import d.q.o;
import d.q.v;

/**
 * Routes lifecycle events to LocationHelper, so updates run only between resume and pause.
 */
public class LocationHelper_LifecycleAdapter implements l_2 {
    public final LocationHelper locationHelper;

    public LocationHelper_LifecycleAdapter(LocationHelper locationHelper) {
        this.locationHelper = locationHelper;
    }

    @Override
    public void a(o source, Lifecycle.Event event, boolean onAny, v logger) {
        boolean hasLogger = logger != null;
        // The any-event pass is ignored; only the specific resume and pause events trigger work.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // When a logger is given, it decides whether the call goes ahead, which keeps one
            // method from running twice for the same event.
            if (!hasLogger || logger.a("requestLocationUpdates", 1)) {
                locationHelper.requestLocationUpdates();
            }
        } else if (event == Lifecycle.Event.ON_PAUSE && (!hasLogger || logger.a("removeLocationUpdates", 1))) {
            locationHelper.removeLocationUpdates();
        }
    }
}
