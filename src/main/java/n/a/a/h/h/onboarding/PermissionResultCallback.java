/*
 * Handles the location permission result for the onboarding pager. Instead of reading the result
 * map, it asks the system whether coarse location is now granted, records a grant on the fragment,
 * and then moves the pager to page 3 whatever the outcome.
 */
package n.a.a.h.h.onboarding;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import app.ui.binding.OnboardingBinding;

import ua.com.wl.presentation.screens.onboarding.OnboardingViewPagerFragment;

public final class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    /**
     * The owning onboarding screen, whose permission flag and pager binding this callback updates.
     */
    public final OnboardingViewPagerFragment fragment;

    public PermissionResultCallback(OnboardingViewPagerFragment onboardingViewPagerFragment) {
        this.fragment = onboardingViewPagerFragment;
    }

    // Remembers whether location access was granted, then moves on to the next page either way.
    @Override
    public final void onActivityResult(Map<String, Boolean> result) {
        OnboardingViewPagerFragment onboardingViewPagerFragment = this.fragment;
        Intrinsics.checkNotNullParameter(onboardingViewPagerFragment, "this$0");
        // Only coarse location is checked, so a grant of it alone counts as granted;
        // requireContext throws if the fragment is no longer attached.
        if (ContextCompat.checkSelfPermission(onboardingViewPagerFragment.requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The flag is only ever set to true here; a denial leaves its earlier value unchanged.
            onboardingViewPagerFragment.geoPermission = true;
            OnboardingBinding onboardingBinding = onboardingViewPagerFragment.binding;
            if (onboardingBinding != null) {
                // Page 3 follows page 2, which is where the Next button starts the request.
                onboardingBinding.viewPager.setCurrentItem(3);
            } else {
                // Reached only when the binding was never set, and the helper throws.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            OnboardingBinding onboardingBinding2 = onboardingViewPagerFragment.binding;
            if (onboardingBinding2 != null) {
                onboardingBinding2.viewPager.setCurrentItem(3);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
