package ua.com.wl.archetype.mvvm.view.fragment;

import android.app.Application;

import app.viewmodel.AppViewModel;
import app.ui.fragment.FragmentLifecycleViewModel;

import d.q.b0;

import h.s.b.p;

/**
 * Base for fragment view models with saved state; the handle is kept as a public final field so
 * subclasses can read and write it.
 */
public class StatefulFragmentViewModel extends AppViewModel implements FragmentLifecycleViewModel {
	public final b0 savedStateHandle;

	public StatefulFragmentViewModel(Application application, b0 savedStateHandle) {
		super(application);
		p.f(application, "application");
		p.f(savedStateHandle, "savedStateHandle");
		this.savedStateHandle = savedStateHandle;
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onCreate() {
	}

	@Override
	public void onViewCreated() {
	}

	@Override
	public void onStop() {
	}

	@Override
	public void onDestroyView() {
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
