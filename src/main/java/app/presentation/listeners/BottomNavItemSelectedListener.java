/*
 * Handles bottom navigation selection for a CurvedBottomNavigationView: it keeps the fab's
 * selected state in step with the chosen item, then hands the item to the view's own listener.
 */
package app.presentation.listeners;

import android.view.MenuItem;
import android.widget.ImageButton;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ua.com.wl.presentation.views.custom.CurvedBottomNavigationView;

public final class BottomNavItemSelectedListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final CurvedBottomNavigationView view;

    public BottomNavItemSelectedListener(CurvedBottomNavigationView view) {
        this.view = view;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        CurvedBottomNavigationView view = this.view;
        if (view.hasResourceId) {
            ImageButton fab = view.fab;
            if (fab != null) {
                // When the view has a resource id, the fab is selected exactly when that id is
                // chosen.
                fab.setSelected(menuItem.getItemId() == view.resourceId);
            }
        }
        BottomNavigationView.OnNavigationItemSelectedListener navigationItemListener = view.navigationItemListener;
        if (navigationItemListener != null) return navigationItemListener.onNavigationItemSelected(menuItem);

        // Without a delegate it returns false, which tells BottomNavigationView not to show the
        // item as selected.
        return false;
    }
}
