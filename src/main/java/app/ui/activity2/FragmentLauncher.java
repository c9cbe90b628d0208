package app.ui.activity2;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Starts activities for a result from a fragment.
 */
public final class FragmentLauncher extends com.google.zxing.integration.android.IntentIntegrator {
    public final Fragment fragment;

    /**
     * The superclass receives fragment1.o() before the null check, so a null fragment fails in
     * that call.
     */
    public FragmentLauncher(Fragment fragment1) {
        super(fragment1.requireActivity());
        Intrinsics.checkNotNullParameter(fragment1, "fragment");
        this.fragment = fragment1;
    }

    /**
     * Results come back to the fragment rather than the activity.
     */
    protected void startActivityForResult(Intent intent, int requestCode) {
        this.fragment.startActivityForResult(intent, requestCode);
    }
}
