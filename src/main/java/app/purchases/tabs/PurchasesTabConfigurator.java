/*
 * Names the two tabs of the purchases pager from string resources, using the hosting fragment to
 * resolve them.
 */
package app.purchases.tabs;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import io.uployal.barleyandhops.R;

import ua.com.wl.presentation.screens.purchases.PurchasesFragment;

public final class PurchasesTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final PurchasesFragment fragment;

    public PurchasesTabConfigurator(PurchasesFragment purchasesFragment) {
        this.fragment = purchasesFragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        Fragment host = this.fragment;
        int titleRes;
        // Position 0 gets the orders title and position 1 the pre-orders title. Any other position
        // throws IllegalStateException, so the pager must never have more than two pages.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException("Invalid view pager position".toString());
            }
            titleRes = R.string.purchases_title_pre_orders;
        } else {
            titleRes = R.string.purchases_title_orders;
        }
        // getString resolves through the fragment, which must be attached to a context when tabs
        // are configured.
        tab.setText(host.getString(titleRes));
    }
}
