/*
 * Drives the onboarding Next button from the current index of the pager held by the fragment this
 * listener was built with. Indexes 0, 1 and 3 step the pager forward by one, index 2 starts the
 * location permission request without moving, index 4 finishes onboarding, and any other index
 * does nothing. The pager and the permission launcher are read from that fragment on every click,
 * so the fragment must set its pager before the first click or the read throws.
 */
package n.a.a.h.h.onboarding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.screens.onboarding.OnboardingViewPagerFragment;

public final class OnboardingNextClickListener implements View.OnClickListener {
    /**
     * The owning onboarding screen; its pager, permission launcher and finish step are all reached
     * through this reference.
     */
    public final OnboardingViewPagerFragment fragment;

    public OnboardingNextClickListener(OnboardingViewPagerFragment onboardingViewPagerFragment) {
        this.fragment = onboardingViewPagerFragment;
    }

    // Moves to the next onboarding page; page 2 asks for location access and the last page finishes onboarding.
    @Override
    public final void onClick(View view) {
        OnboardingViewPagerFragment onboardingViewPagerFragment = this.fragment;
        Intrinsics.checkNotNullParameter(onboardingViewPagerFragment, "this$0");
        ViewPager2 viewPager2 = onboardingViewPagerFragment.viewPager2;
        if (viewPager2 == null) {
            // The helper always throws, so the throw after it is never reached; it only closes the
            // branch.
            Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
            throw null;
        }
        int currentItem = viewPager2.getCurrentItem();
        if (currentItem != 0) {
            // 2 is the target only when leaving page 1; the page 3 path below overwrites it with
            // 4.
            int targetPage = 2;
            ViewPager2 viewPager22;
            if (currentItem != 1) {
                if (currentItem == 2) {
                    // Returns without changing the page; moving past page 2 is left to the
                    // permission result handler, and PermissionResultCallback, for one, sets page
                    // 3.
                    onboardingViewPagerFragment.permissionLauncher.launch(OnboardingViewPagerFragment.LOCATION_PERMISSIONS, null);
                    return;
                }
                targetPage = 4;
                if (currentItem != 3) {
                    if (currentItem != 4) {
                        // An index past 4, such as 5, lands here and the click is ignored.
                        return;
                    }
                    onboardingViewPagerFragment.finishOnboarding();
                    return;
                }
                viewPager22 = onboardingViewPagerFragment.viewPager2;
                if (viewPager22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
                    throw null;
                }
            } else {
                viewPager22 = onboardingViewPagerFragment.viewPager2;
                if (viewPager22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
                    throw null;
                }
            }
            viewPager22.setCurrentItem(targetPage);
        } else {
            ViewPager2 viewPager23 = onboardingViewPagerFragment.viewPager2;
            if (viewPager23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
                throw null;
            }
            // Page 0 has its own branch and always goes to page 1.
            viewPager23.setCurrentItem(1);
        }
    }
}
