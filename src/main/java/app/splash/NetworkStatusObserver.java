package app.splash;

import androidx.lifecycle.Observer;

import ua.com.wl.data.system.NetworkHelper;
import ua.com.wl.presentation.screens.auth.splash.SplashFragment;

/**
 * Maps the network status a fragment observes to loader state; a null status is treated like an
 * unmatched one.
 */
public final class NetworkStatusObserver implements Observer {
    public final SplashFragment fragment;

    @Override
    public final void onChanged(Object object) {
        SplashFragment splashFragment = this.fragment;
        // 1 for a status not known yet, 2 for a working network, -1 for any other status or null.
        int ordinal = object == NetworkHelper.Status.UNDEFINED ? 1 : object == NetworkHelper.Status.AVAILABLE ? 2 : -1;
        // Entries 1 and 2 hide the loader with opposite flags; any other entry, including null's
        // -1, sets the non-loading state.
        if (ordinal == 1) {
            splashFragment.hideLoader(false);
        } else if (ordinal != 2) {
            splashFragment.setLoadingState(false);
        } else {
            splashFragment.hideLoader(true);
        }
    }

    public NetworkStatusObserver(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }
}
