/*
 * Ends onboarding as soon as Skip is pressed, from any page, by handing straight to the fragment's
 * finish step; no page or permission state is checked first.
 */
package n.a.a.h.h.onboarding;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.screens.onboarding.OnboardingViewPagerFragment;

public final class OnboardingSkipClickListener implements View.OnClickListener {
    public final OnboardingViewPagerFragment fragment;

    public OnboardingSkipClickListener(OnboardingViewPagerFragment onboardingViewPagerFragment) {
        this.fragment = onboardingViewPagerFragment;
    }

    @Override
    public final void onClick(View view) {
        OnboardingViewPagerFragment onboardingViewPagerFragment = this.fragment;
        Intrinsics.checkNotNullParameter(onboardingViewPagerFragment, "this$0");
        // This is the same finish call that Next makes on page 4, so skipping and completing end
        // the same way.
        onboardingViewPagerFragment.finishOnboarding();
    }
}
