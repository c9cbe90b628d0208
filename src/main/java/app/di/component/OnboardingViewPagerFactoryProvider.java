/*
 * Each get() call builds a new OnboardingViewPagerFragmentComponentFactory, inner to the held
 * AuthActivityComponent rather than the main one, passing null.
 */
package app.di.component;

import javax.inject.Provider;

public class OnboardingViewPagerFactoryProvider implements Provider {
	public final AppComponent2.AuthActivityComponent component;

	public OnboardingViewPagerFactoryProvider(AppComponent2.AuthActivityComponent component) { this.component=component; }

	@Override public Object get() {
		return component.new OnboardingViewPagerFragmentComponentFactory(null);
	}
}
