/*
 * Sends the user to chain selection whenever a select-chain event is observed; the event carries
 * no data, and only its arrival matters.
 */
package app.presentation.main.observers;

import androidx.core.os.BundleKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import io.uployal.barleyandhops.R;

import kotlin.Pair;

import ua.com.wl.presentation.screens.main.MainActivity;

/**
 * Observes the select chain events and navigates to the chain selection.
 */
public final class SelectChainNavObserver implements Observer<MainNavEvent.SelectChainEvent> {
    public final MainActivity activity;

    @Override
    public final void onChanged(MainNavEvent.SelectChainEvent event) {
        LiveData<NavController> data = activity.liveNavController;
        // Without a LiveData or a current controller, the event is dropped and not retried.
        if (data != null) {
            NavController controller = data.getValue();
            if (controller != null) {
                Pair[] pairs = new Pair[1];
                // nav_back_supported set to false reaches the chain selection destination in its
                // arguments bundle.
                pairs[0] = new Pair<>("nav_back_supported", Boolean.FALSE);
                controller.navigate(R.id.action_global_select_chain, BundleKt.bundleOf(pairs));
            }
        }
    }

    public SelectChainNavObserver(MainActivity activity) {
        this.activity = activity;
    }
}
