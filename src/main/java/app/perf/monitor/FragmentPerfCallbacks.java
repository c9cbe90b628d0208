/*
 * Runs on the fragment managers of injector activities, where ActivityPerfCallbacks registers it;
 * fragments without the annotation pass through untouched.
 */
package app.perf.monitor;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.android.support.AndroidSupportInjection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Injects each created fragment whose class, or a superclass, carries
 * PerfMonitored.
 */
public final class FragmentPerfCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    @Override
    public void onFragmentCreated(
            FragmentManager fragmentManager,
            Fragment fragment,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(fragment, "fragment");

        if (fragment.getClass().getAnnotation(PerfMonitored.class) != null) {
            // AndroidSupportInjection looks for an injector among parent fragments, the activity
            // and the application, and fails if none implements HasAndroidInjector.
            AndroidSupportInjection.inject(fragment);
        }
    }
}
