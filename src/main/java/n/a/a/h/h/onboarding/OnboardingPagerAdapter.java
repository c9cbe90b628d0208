/*
 * Serves a caller-built list of onboarding fragments to a ViewPager2, with one page per list entry
 * in list order.
 */
package n.a.a.h.h.onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class OnboardingPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments;

    public OnboardingPagerAdapter(ArrayList<Fragment> arrayList, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(arrayList, "_fragmentList");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.fragments = arrayList;
    }

    @Override
    public Fragment createFragment(int i) {
        // Returns the very instance stored at that index, not a new one; an index outside the list
        // makes ArrayList.get throw.
        Fragment fragment = this.fragments.get(i);
        Intrinsics.checkNotNullExpressionValue(fragment, "fragmentList[position]");
        return fragment;
    }

    @Override
    public int getItemCount() {
        // Read on every call, so the page count follows the list's current size.
        return this.fragments.size();
    }
}
