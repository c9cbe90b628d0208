package ua.com.wl.archetype.mvvm.view.activity;

import android.app.Application;
import android.os.Bundle;

import app.viewmodel.AppViewModel;
import app.ui.activity.ActivityLifecycleViewModel;

import d.q.b0;

import h.s.b.p;

/**
 * Base for activity view models that take a saved-state handle; all lifecycle hooks are empty, and
 * the handle is null-checked but not kept.
 */
public class StatefulActivityViewModel extends AppViewModel implements ActivityLifecycleViewModel {
	public StatefulActivityViewModel(Application application, b0 savedStateHandle) {
		super(application);
		p.f(application, "application");
		p.f(savedStateHandle, "savedStateHandle");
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
