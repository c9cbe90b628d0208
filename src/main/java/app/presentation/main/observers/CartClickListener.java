/*
 * Opens the cart from anywhere in the main activity by navigating with the global cart action
 * through the activity's current NavController.
 */
package app.presentation.main.observers;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import io.uployal.barleyandhops.R;

import ua.com.wl.presentation.screens.main.MainActivity;

/**
 * A listener for the cart icon click event; navigates to the cart destination.
 */
public final class CartClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    @Override
    public final void onClick(View view) {
        LiveData<NavController> data = mainActivity.liveNavController;
        // If the navigation LiveData or its controller is not yet set, the click is ignored rather
        // than queued.
        if (data != null) {
            NavController controller = data.getValue();
            if (controller != null) {
                controller.navigate(R.id.action_global_cart, null);
            }
        }
    }

    public CartClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
