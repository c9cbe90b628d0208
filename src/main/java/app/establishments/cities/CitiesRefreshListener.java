/*
 * Handles the swipe-to-refresh gesture on the cities filter screen. It builds a new
 * CitiesFilterFragment$attachListeners$1$1 for the held fragment and passes it to URLWhitelist.Y2,
 * together with the value URLWhitelist.d2 returns for the fragment.
 */
package app.establishments.cities;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.perf.util.URLWhitelist;

import h.s.b.Intrinsics;
import h.w.KProperty;

import ua.com.wl.presentation.screens.establishments.filter.CitiesFilterFragment;
import ua.com.wl.presentation.screens.establishments.filter.CitiesFilterFragment$attachListeners$1$1;

public final class CitiesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CitiesFilterFragment fragment;

    public CitiesRefreshListener(CitiesFilterFragment citiesFilterFragment) {
        this.fragment = citiesFilterFragment;
    }

    @Override
    public final void onRefresh() {
        CitiesFilterFragment citiesFilterFragment = this.fragment;
        KProperty<Object>[] propertyDelegates = CitiesFilterFragment.propertyDelegates;
        Intrinsics.f(citiesFilterFragment, "this$0");
        // A new instance is built for every gesture, with the fragment as its first argument and
        // null as its second.
        URLWhitelist.Y2(URLWhitelist.d2(citiesFilterFragment), null, null, new CitiesFilterFragment$attachListeners$1$1(citiesFilterFragment, null), 3, null);
    }
}
