/*
 * All seven Application.ActivityLifecycleCallbacks methods get empty bodies, each ignoring its
 * Activity and Bundle arguments and returning at once.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Callbacks that do nothing; subclasses override only what they need.
 */
public class EmptyActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

	@Override
	public void onActivityDestroyed(@NonNull Activity activity) {
	}

	@Override
	public void onActivityPaused(@NonNull Activity activity) {
	}

	@Override
	public void onActivityResumed(@NonNull Activity activity) {
	}

	/**
	 * The outState bundle is left untouched, so nothing extra is saved for the activity.
	 */
	@Override
	public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
	}

	@Override
	public void onActivityStarted(@NonNull Activity activity) {
	}

	@Override
	public void onActivityStopped(@NonNull Activity activity) {
	}

	/**
	 * The savedInstanceState argument is nullable and is ignored here either way.
	 */
	@Override
	public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
	}

}
