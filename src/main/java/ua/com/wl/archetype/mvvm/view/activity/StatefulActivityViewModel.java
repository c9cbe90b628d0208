/*
 * Gives an activity a view model built from the application and a saved-state handle. Both are
 * passed through a null check that throws on null after the superclass has received the
 * application. Every activity lifecycle callback has an empty body, so a subclass overrides only
 * the ones it needs.
 */
package ua.com.wl.archetype.mvvm.view.activity;

import android.app.Application;
import android.os.Bundle;

import app.viewmodel.AppViewModel;
import app.ui.activity.ActivityLifecycleViewModel;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

public class StatefulActivityViewModel extends AppViewModel implements ActivityLifecycleViewModel {
	public StatefulActivityViewModel(Application application, SavedStateHandle savedStateHandle) {
		super(application);
		Intrinsics.checkNotNullParameter(application, "application");
		Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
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
