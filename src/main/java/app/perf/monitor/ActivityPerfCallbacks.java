/*
 * On each activity creation, injects activities whose class carries PerfMonitored through Dagger's
 * Android injection. For fragment activities that are themselves injectors, it also registers
 * FragmentPerfCallbacks so their fragments are checked the same way.
 */
package app.perf.monitor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dagger.android.AndroidInjection;
import dagger.android.HasAndroidInjector;

import kotlin.jvm.internal.Intrinsics;

import app.lifecycle.EmptyActivityLifecycleCallbacks;

/**
 * Lifecycle hook that injects annotated activities and attaches fragment callbacks
 * to injectable fragment hosts.
 */
public final class ActivityPerfCallbacks extends EmptyActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // getAnnotation also finds PerfMonitored on a superclass, because the annotation is
        // @Inherited.
        if (activity.getClass().getAnnotation(PerfMonitored.class) != null) {
            Application application = activity.getApplication();

            // Injection requires the application to be a HasAndroidInjector; otherwise activity
            // creation fails with a RuntimeException naming both classes.
            if (application instanceof HasAndroidInjector) {
                AndroidInjection.inject(activity);
            } else {
                throw new RuntimeException(
                        String.format("%s does not implement %s",
                                application.getClass().getCanonicalName(),
                                HasAndroidInjector.class.getCanonicalName()));
            }
        }

        if ((activity instanceof FragmentActivity) && (activity instanceof HasAndroidInjector)) {
            FragmentActivity host = (FragmentActivity) activity;
            FragmentManager manager = host.getSupportFragmentManager();

            FragmentPerfCallbacks callbacks = new FragmentPerfCallbacks();
            // Each activity gets its own callbacks object; passing true also covers child fragment
            // managers, so nested fragments are seen as well.
            manager.registerFragmentLifecycleCallbacks(callbacks, true);

        }
    }
}
