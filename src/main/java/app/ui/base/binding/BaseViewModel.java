/*
 * Lifecycle observer contract; the binding fragments call its eight callbacks as their lifecycle
 * and view change.
 */
package app.ui.base.binding;

import androidx.lifecycle.LifecycleObserver;

public interface BaseViewModel extends LifecycleObserver {
	void onCreated();

	void onStart();

	void onResumed();

	void onPause();

	void onStopped();

	void onDestroy();

	void onViewReady();

	void onViewDestroyed();
}
