/*
 * Pushes each NetworkHelper.Status it observes into the App's connection-status holder through
 * setValue, so the App keeps the latest status.
 */
package app.lifecycle;

import androidx.lifecycle.Observer;

import ua.com.wl.core.App;
import ua.com.wl.data.system.NetworkHelper;

public final class NetworkStatusObserver implements Observer<NetworkHelper.Status> {
	public final App app;

	public NetworkStatusObserver(App app) {
		this.app = app;
	}

	@Override
	public final void onChanged(NetworkHelper.Status o) {
		app.getConnectionStatus().setValue(o);
	}
}
