/*
 * Each get() call builds a new SplashFragmentComponentFactory as an inner instance of the held
 * AuthActivityComponent, passing null.
 */
package app.di.component;

import javax.inject.Provider;

public class SplashFactoryProvider implements Provider {
	public final AppComponent2.AuthActivityComponent component;

	public SplashFactoryProvider(AppComponent2.AuthActivityComponent component) { this.component=component; }

	@Override public Object get() {
		return component.new SplashFragmentComponentFactory(null);
	}
}
