/*
 * Each get call returns a new ChainFragmentComponentFactory, an inner instance of the held
 * MainActivityComponent built with a null argument.
 */
package app.di.component;

import javax.inject.Provider;

public class ChainFactoryProvider implements Provider {
	public final AppComponent2.MainActivityComponent component;

	public ChainFactoryProvider(AppComponent2.MainActivityComponent component) { this.component=component; }

	@Override public Object get() {
		return component.new ChainFragmentComponentFactory(null);
	}
}
