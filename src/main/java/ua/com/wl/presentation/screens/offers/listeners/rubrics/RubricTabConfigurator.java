/*
 * Labels each tab with the name of the OfferSummary at the same position in the captured rubrics
 * list, so the tab order follows the list order.
 */
package ua.com.wl.presentation.screens.offers.listeners.rubrics;

import com.google.android.material.tabs.TabLayoutMediator;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import n.a.a.f.d.b.r.offer.OfferSummary;

import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragment;

public final class RubricTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final List rubrics;

    public RubricTabConfigurator(List list) {
        this.rubrics = list;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        List list = this.rubrics;
        int unsetValue = RubricsFragment.UNSET_VALUE;
        Intrinsics.checkNotNullParameter(list, "$rubrics");
        Intrinsics.checkNotNullParameter(tab, "tab");
        // position must be a valid index into the list. Each element is cast to OfferSummary, so
        // any other element type throws a ClassCastException.
        tab.setText(((OfferSummary) list.get(position)).getName());
    }
}
