/*
 * Each get() call builds a new ConsumerReceiverComponentFactory as an inner instance of the held
 * AppComponent2, passing null.
 */
package app.di.component;

import javax.inject.Provider;

public class ConsumerReceiverFactoryProvider implements Provider {
	public final AppComponent2 component;

	public ConsumerReceiverFactoryProvider(AppComponent2 component) { this.component=component; }

	@Override public Object get() {
		return component.new ConsumerReceiverComponentFactory(null);
	}
}
