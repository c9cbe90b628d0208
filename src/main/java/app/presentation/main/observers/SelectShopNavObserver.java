/*
 * Navigates to shop selection through the activity's current NavController each time a select-shop
 * event arrives, ignoring the event value itself.
 */
package app.presentation.main.observers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import io.uployal.barleyandhops.R;

import ua.com.wl.presentation.screens.main.MainActivity;

/**
 * Observes the select shop navigation event and performs the navigation action.
 */
public final class SelectShopNavObserver implements Observer<MainNavEvent.SelectShopEvent> {
    public final MainActivity activity;

    @Override
    public final void onChanged(MainNavEvent.SelectShopEvent event) {
        LiveData<NavController> data = activity.liveNavController;
        if (data != null) {
            NavController controller = data.getValue();
            if (controller != null) {
                // Unlike chain selection, no arguments bundle is passed; a missing controller
                // makes the event a no-op.
                controller.navigate(R.id.action_global_select_shop, null);
            }
        }
    }

    public SelectShopNavObserver(MainActivity activity) {
        this.activity = activity;
    }
}
