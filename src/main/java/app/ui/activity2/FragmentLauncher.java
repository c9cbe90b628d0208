package app.ui.activity2;

import android.content.Intent;

import java.util.List;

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

    // The scan settings as the referral dialog sets them; launch hands each to the integrator.
    public Class<?> activityClass;
    public String promptMessage;
    public int cameraId = -1;
    public List<String> allowedFormats;

    /** Starts the scanner; its result comes back to the fragment's onActivityResult. */
    public void launch() {
        if (activityClass != null) setCaptureActivity(activityClass);
        if (promptMessage != null) setPrompt(promptMessage);
        setCameraId(cameraId);
        initiateScan(allowedFormats);
    }
}
