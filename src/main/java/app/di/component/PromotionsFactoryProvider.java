/*
 * Raw javax.inject Provider: each get call builds a new PromotionsComponentFactory as an inner
 * instance of the held MainActivityComponent, passing null.
 */
package app.di.component;

import javax.inject.Provider;

public class PromotionsFactoryProvider implements Provider {
	public final AppComponent2.MainActivityComponent component;

	public PromotionsFactoryProvider(AppComponent2.MainActivityComponent component) { this.component=component; }

	@Override public Object get() {
		return component.new PromotionsComponentFactory(null);
	}
}
