package app.lifecycle;

import androidx.lifecycle.Observer;

import ua.com.wl.core.App;
import ua.com.wl.data.system.NetworkHelper;

public final class NetworkStatusObserver implements Observer {
	public final App app;

	public NetworkStatusObserver(App app) {
		this.app = app;
	}

	@Override
	public final void onChanged(Object o) {
		// The cast throws ClassCastException if a value other than NetworkHelper.Status is posted.
		app.getConnectionStatus().setValue((NetworkHelper.Status) o);
	}
}
