package ua.com.wl.archetype.mvvm.view.fragment.dialog;

import android.app.Application;

import app.viewmodel.AppViewModel;
import app.ui.base.binding.BaseViewModel;

import d.q.b0;

import h.s.b.p;

/**
 * Base for dialog fragment view models that take a saved-state handle; the handle is null-checked
 * but not stored.
 */
public class StatefulDialogFragmentViewModel extends AppViewModel implements BaseViewModel {
	public StatefulDialogFragmentViewModel(Application application, b0 savedStateHandle) {
		super(application);
		p.f(application, "application");
		p.f(savedStateHandle, "savedStateHandle");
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
