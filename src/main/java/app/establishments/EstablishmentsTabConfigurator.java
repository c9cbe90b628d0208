/*
 * Supplies titles for the two tabs of the establishments pager. When a TabLayoutMediator
 * configures a tab, position 0 gets the map title and position 1 gets the shops title, both read
 * as string resources through the held fragment.
 */
package app.establishments;

import com.google.android.material.tabs.TabLayoutMediator;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import io.uployal.barleyandhops.R;

import ua.com.wl.presentation.screens.establishments.EstablishmentsFragment;

public final class EstablishmentsTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final EstablishmentsFragment fragment;

    public EstablishmentsTabConfigurator(EstablishmentsFragment establishmentsFragment) {
        this.fragment = establishmentsFragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        EstablishmentsFragment establishmentsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(establishmentsFragment, "this$0");
        Intrinsics.checkNotNullParameter(tab, "tab");
        // The map title is the default and only position 1 replaces it. Any other position throws
        // IllegalStateException, so adding a third pager page needs a new case here.
        int titleRes = R.string.establishments_title_tab_map;
        if (position != 0) {
            if (position != 1) {
                throw new IllegalStateException("Invalid view pager position".toString());
            }
            titleRes = R.string.establishments_title_tab_shops;
        }
        // getString resolves through the fragment, so the fragment must be attached to a context
        // when tabs are configured.
        tab.setText(establishmentsFragment.getString(titleRes));
    }
}
