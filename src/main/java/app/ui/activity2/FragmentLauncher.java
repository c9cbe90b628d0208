package app.ui.activity2;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Starts activities for a result from a fragment.
 */
public final class FragmentLauncher extends b.g.f.r.a.a {
    public final Fragment fragment;

    /**
     * The superclass receives fragment1.o() before the null check, so a null fragment fails in
     * that call.
     */
    public FragmentLauncher(Fragment fragment1) {
        super(fragment1.o());
        Intrinsics.checkNotNullParameter(fragment1, "fragment");
        this.fragment = fragment1;
    }

    /**
     * Results come back to the fragment rather than the activity.
     */
    public void a(Intent intent, int requestCode) {
        this.fragment.startActivityForResult(intent, requestCode);
    }
}
