/*
 * Stateless click listener that passes the clicked view to AppExtensions.hideKeyboard; because it
 * holds no state, one shared INSTANCE serves every view.
 */
package app.offers.search;

import app.extensions.AppExtensions;
import android.view.View;



public final class SearchClickListener implements View.OnClickListener {
    public static final SearchClickListener INSTANCE = new SearchClickListener();

    @Override
    public final void onClick(View view) {
        AppExtensions.hideKeyboard(view);
    }
}
