/*
 * Component contract that exposes a MapWorkerFactory and an AuthRepository and receives the App
 * through attachApp.
 */
package app.di.component;

import app.data.repository.AuthRepository;
import app.perf.monitor.factory.MapWorkerFactory;
import ua.com.wl.core.App;

public interface AppComponent {
	MapWorkerFactory getActivityDelegate();

	AuthRepository getNetworkDelegate();

	void attachApp(App app);
}
