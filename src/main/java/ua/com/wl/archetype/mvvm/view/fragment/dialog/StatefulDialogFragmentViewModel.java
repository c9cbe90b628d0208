/*
 * Dialog-fragment view model that takes the application and a saved-state handle and throws if
 * either is null. It implements the BaseViewModel callbacks (created, view ready, started,
 * resumed, paused, stopped, view destroyed, destroyed) with empty bodies, so a subclass overrides
 * only what it needs.
 */
package ua.com.wl.archetype.mvvm.view.fragment.dialog;

import android.app.Application;

import app.viewmodel.AppViewModel;
import app.ui.base.binding.BaseViewModel;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

public class StatefulDialogFragmentViewModel extends AppViewModel implements BaseViewModel {
	public StatefulDialogFragmentViewModel(Application application, SavedStateHandle savedStateHandle) {
		super(application);
		Intrinsics.checkNotNullParameter(application, "application");
		Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
	}

	@Override
	public void onResumed() {
	}

	@Override
	public void onCreated() {
	}

	@Override
	public void onViewReady() {
	}

	@Override
	public void onStopped() {
	}

	@Override
	public void onViewDestroyed() {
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
