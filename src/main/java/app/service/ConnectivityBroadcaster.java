/*
 * Forwards each network status it observes as an app broadcast with a fixed action, carrying the
 * status constant's name in the "CONNECTIVITY_STATUS" extra.
 */
package app.service;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import ua.com.wl.data.system.NetworkHelper;

public final class ConnectivityBroadcaster implements Observer<NetworkHelper.Status> {
    public final NetworkHelper networkHelper;
    public final Context context;

    public ConnectivityBroadcaster(NetworkHelper networkHelper, Context context) {
        this.networkHelper = networkHelper;
        this.context = context;
    }

    @Override
    public final void onChanged(NetworkHelper.Status status) {
        Context context = this.context;
        Intent intent = new Intent();
        intent.setAction("ua.com.wl.CONNECTIVITY_CHANGE");
        // name() puts a String in the extra, so receivers compare against constant names; a null
        // status would throw here.
        intent.putExtra("CONNECTIVITY_STATUS", status.name());
        context.sendBroadcast(intent);
    }
}
