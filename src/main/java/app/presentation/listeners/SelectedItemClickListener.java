/*
 * On click, selects the navigation item whose id is the stored view's resourceId; the clicked view
 * itself is not used.
 */
package app.presentation.listeners;

import android.view.View;

import ua.com.wl.presentation.views.custom.CurvedBottomNavigationView;

public final class SelectedItemClickListener implements View.OnClickListener {

    public final CurvedBottomNavigationView view;

    public SelectedItemClickListener(CurvedBottomNavigationView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View item) {
        CurvedBottomNavigationView view = this.view;
        view.setSelectedItemId(view.resourceId);
    }
}
