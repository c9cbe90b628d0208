/*
 * Fragment view model built from the application and a saved-state handle. It rejects a null for
 * either and keeps the handle in a public final field. Every fragment lifecycle callback,
 * including the view-created and view-destroyed ones, is a no-op for subclasses to override.
 */
package ua.com.wl.archetype.mvvm.view.fragment;

import android.app.Application;

import app.viewmodel.AppViewModel;
import app.ui.fragment.FragmentLifecycleViewModel;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

public class StatefulFragmentViewModel extends AppViewModel implements FragmentLifecycleViewModel {
	public final SavedStateHandle savedStateHandle;

	public StatefulFragmentViewModel(Application application, SavedStateHandle savedStateHandle) {
		super(application);
		Intrinsics.checkNotNullParameter(application, "application");
		Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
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
