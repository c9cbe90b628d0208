package app.offers.search;

import app.extensions.AppExtensions;
import android.view.View;


import ua.com.wl.presentation.screens.offers.search.SearchOffersFragment;

/**
 * Stateless, so a single shared INSTANCE serves every view.
 */
public final class SearchClickListener implements View.OnClickListener {
    public static final SearchClickListener INSTANCE = new SearchClickListener();

    @Override
    public final void onClick(View view) {
        int defaultState = SearchOffersFragment.DEFAULT_STATE;
        // The clicked view is passed on as is.
        AppExtensions.hideKeyboard(view);
    }
}
