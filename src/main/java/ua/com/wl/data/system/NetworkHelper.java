/*
 * Tracks network connectivity as a Status held in LiveData. The constructor seeds the status from
 * the active network; afterwards a ConnectivityManager callback overwrites it as networks appear,
 * degrade or drop. Lifecycle events drive the wiring: on create the observer is attached and the
 * callback registered, and on destroy both are undone, so the callback only reports between those
 * two events.
 */
package ua.com.wl.data.system;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import androidx.lifecycle.Lifecycle;

import app.service.ConnectivityBroadcaster;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkHelper implements LifecycleObserver {
    public final ConnectivityManager connectivityManager;
    public final NetworkRequest networkRequest;
    /**
     * Each method posts its Status with postValue, which may be called from any thread and
     * delivers the value to observers on the main thread.
     */
    public final ConnectivityManager.NetworkCallback networkCallback;
    public final MutableLiveData<Status> status;
    public final Observer<Status> statusObserver;

    public NetworkHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Null if the service is unavailable, in which case registration and unregistration skip
        // it.
        this.connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager.class);
        // Matches a network offering any one of the four listed transport types.
        this.networkRequest = new NetworkRequest.Builder()
                        .addTransportType(0)
                        .addTransportType(1)
                        .addTransportType(3)
                        .addTransportType(4)
                        .build();
            // The callback reads status only when invoked and is registered only in
            // registerCallback, so status being assigned further down this constructor is fine.
            this.networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    Intrinsics.checkNotNullParameter(network, "network");
                    super.onAvailable(network);
                    NetworkHelper.this.status.postValue(NetworkHelper.Status.AVAILABLE);
                }

                @Override
                public void onLosing(Network network, int maxMsToLive) {
                    Intrinsics.checkNotNullParameter(network, "network");
                    super.onLosing(network, maxMsToLive);
                    NetworkHelper.this.status.postValue(NetworkHelper.Status.LOSING);
                }

                @Override
                public void onLost(Network network) {
                    Intrinsics.checkNotNullParameter(network, "network");
                    super.onLost(network);
                    NetworkHelper.this.status.postValue(NetworkHelper.Status.LOST);
                }

                @Override
                public void onUnavailable() {
                    super.onUnavailable();
                    NetworkHelper.this.status.postValue(NetworkHelper.Status.UNAVAILABLE);
                }
            };
            // Initial value: an active network that is connected or connecting gives AVAILABLE; no
            // manager, no active network, or neither state gives UNAVAILABLE.
            Intrinsics.checkNotNullParameter(context, "context");
            ConnectivityManager connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager.class);
            Status initStatus;
            boolean isConnected = false;
            if (connectivityManager != null) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if(networkInfo != null) {
                    isConnected = networkInfo.isConnectedOrConnecting();
                }
            }
            if (isConnected == true) {
                initStatus = Status.AVAILABLE;
            } else {
                initStatus = Status.UNAVAILABLE;
            }
            this.status = new MutableLiveData<>(initStatus);
            this.statusObserver = new ConnectivityBroadcaster(this, context);
    }

    /**
     * Since status already holds a value, observeForever hands that current value to the observer
     * at once, before any callback fires.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void registerCallback() {
        this.status.observeForever(this.statusObserver);
        ConnectivityManager manager = this.connectivityManager;
        if (manager != null) {
            manager.registerNetworkCallback(this.networkRequest, this.networkCallback);
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void unregisterCallback() {
        // An exception from unregistering, such as for a callback never registered, is discarded,
        // and the finally block removes the observer either way.
        try {
            ConnectivityManager manager = this.connectivityManager;
            if (manager != null) {
                manager.unregisterNetworkCallback(this.networkCallback);
            }
        } catch (Exception e) {
        } finally {
            this.status.removeObserver(this.statusObserver);
        }

    }

    public static enum Status {
        UNDEFINED,
        AVAILABLE,
        LOSING,
        LOST,
        UNAVAILABLE;

        private Status() {
        }
    }
}
