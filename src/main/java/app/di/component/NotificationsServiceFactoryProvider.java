/*
 * Each get() call builds a new NotificationsServiceComponentFactory as an inner instance of the
 * held AppComponent2, passing null.
 */
package app.di.component;

import javax.inject.Provider;

public class NotificationsServiceFactoryProvider implements Provider {
	public final AppComponent2 component;

	public NotificationsServiceFactoryProvider(AppComponent2 component) { this.component=component; }

	@Override public Object get() {
		return component.new NotificationsServiceComponentFactory(null);
	}
}
