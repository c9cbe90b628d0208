/*
 * Activity view model like the stateful variant but built from the application alone. The null
 * check on it runs only after the superclass constructor has already received the value, and every
 * lifecycle override does nothing.
 */
package ua.com.wl.archetype.mvvm.view.activity;

import android.app.Application;
import android.os.Bundle;

import app.viewmodel.AppViewModel;
import app.ui.activity.ActivityLifecycleViewModel;

import kotlin.jvm.internal.Intrinsics;

public class StatelessActivityViewModel extends AppViewModel implements ActivityLifecycleViewModel {
	public StatelessActivityViewModel(Application application) {
		super(application);
		Intrinsics.checkNotNullParameter(application, "application");
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onStop() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	}

	@Override
	public void onDestroy() {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onStart() {
	}
}
