/*
 * Relays lifecycle events to a NetworkHelper: ON_CREATE calls registerCallback and ON_DESTROY
 * calls unregisterCallback, so the helper is wired up at the start of the owner's life and undone
 * at its end. Catch-all events return early, and a supplied logger must approve each call before
 * it runs.
 */
package ua.com.wl.data.system;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class NetworkHelper_LifecycleAdapter implements GeneratedAdapter {
    public final NetworkHelper networkHelper;

    public NetworkHelper_LifecycleAdapter(NetworkHelper networkHelper) {
        this.networkHelper = networkHelper;
    }

    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("registerCallback", 1)) {
                networkHelper.registerCallback();
            }
        } else if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || logger.approveCall("unregisterCallback", 1))) {
            networkHelper.unregisterCallback();
        }
    }
}
