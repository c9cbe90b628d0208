/*
 * Fragment view model that needs only the application and rejects a null one after passing it to
 * the superclass. It gives empty bodies to all eight fragment lifecycle callbacks, so subclasses
 * override just the ones they use.
 */
package ua.com.wl.archetype.mvvm.view.fragment;

import android.app.Application;

import app.viewmodel.AppViewModel;
import app.ui.fragment.FragmentLifecycleViewModel;

import kotlin.jvm.internal.Intrinsics;

public class StatelessFragmentViewModel extends AppViewModel implements FragmentLifecycleViewModel {

	public StatelessFragmentViewModel(Application application) {
		super(application);
		Intrinsics.checkNotNullParameter(application, "application");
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
