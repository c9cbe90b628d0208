package app.di.component;

import javax.inject.Provider;

public class CouponFragmentFactoryProvider implements Provider {
	public final AppComponent2.MainActivityComponent component;

	public CouponFragmentFactoryProvider(AppComponent2.MainActivityComponent component) { this.component=component; }

	@Override public Object get() {
		// Each call builds a new factory; none is cached.
		return component.new CouponFragmentComponentFactory(null);
	}
}
