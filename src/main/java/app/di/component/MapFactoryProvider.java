/*
 * Raw javax.inject Provider: each get call builds a new MapComponentFactory bound to the held
 * MainActivityComponent, passing null.
 */
package app.di.component;

import javax.inject.Provider;

public class MapFactoryProvider implements Provider {
	public final AppComponent2.MainActivityComponent component;

	public MapFactoryProvider(AppComponent2.MainActivityComponent component) { this.component=component; }

	@Override public Object get() {
		return component.new MapComponentFactory(null);
	}
}
