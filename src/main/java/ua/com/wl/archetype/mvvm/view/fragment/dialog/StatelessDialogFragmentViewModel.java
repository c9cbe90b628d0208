/*
 * Dialog-fragment view model built from the application alone, which it rejects with an exception
 * if null. All eight BaseViewModel callbacks are empty, so nothing happens on any of them until a
 * subclass overrides it.
 */
package ua.com.wl.archetype.mvvm.view.fragment.dialog;

import android.app.Application;

import app.viewmodel.AppViewModel;
import app.ui.base.binding.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public class StatelessDialogFragmentViewModel extends AppViewModel implements BaseViewModel {

	public StatelessDialogFragmentViewModel(Application application) {
		super(application);
		Intrinsics.checkNotNullParameter(application, "application");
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
