/*
 * Gives TabLayoutMediator one shared tab setup that changes nothing, so every tab keeps its
 * default look with no text or icon.
 */
package n.a.a.h.h.onboarding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingTabListener implements TabLayoutMediator.TabConfigurationStrategy {
    public static final OnboardingTabListener INSTANCE = new OnboardingTabListener();

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        Intrinsics.checkNotNullParameter(tab, "$noName_0");
    }
}
