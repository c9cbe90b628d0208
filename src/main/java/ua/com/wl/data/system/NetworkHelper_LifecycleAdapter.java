package ua.com.wl.data.system;

import androidx.lifecycle.Lifecycle;

import d.q.l_2;
import d.q.o;
import d.q.v;

/**
 * Routes create and destroy events to NetworkHelper, so the callback lives exactly as long as the
 * lifecycle owner.
 */
public class NetworkHelper_LifecycleAdapter implements l_2 {
    public final NetworkHelper networkHelper;

    public NetworkHelper_LifecycleAdapter(NetworkHelper networkHelper) {
        this.networkHelper = networkHelper;
    }

    @Override
    public void a(o source, Lifecycle.Event event, boolean onAny, v logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // A logger, when present, gates the call so the method does not run twice for the same
            // event.
            if (!hasLogger || logger.a("registerCallback", 1)) {
                networkHelper.registerCallback();
            }
        } else if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || logger.a("unregisterCallback", 1))) {
            networkHelper.unregisterCallback();
        }
    }
}
