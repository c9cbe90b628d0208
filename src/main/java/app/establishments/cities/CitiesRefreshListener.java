package app.establishments.cities;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import kotlin.jvm.internal.Intrinsics;
import h.w.KProperty;

import ua.com.wl.presentation.screens.establishments.filter.CitiesFilterFragment;
import ua.com.wl.presentation.screens.establishments.filter.CitiesFilterFragment$attachListeners$1$1;

/**
 * Restarts the cities list load when the user pulls to refresh.
 */
public final class CitiesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CitiesFilterFragment fragment;

    public CitiesRefreshListener(CitiesFilterFragment citiesFilterFragment) {
        this.fragment = citiesFilterFragment;
    }

    @Override
    public final void onRefresh() {
        CitiesFilterFragment citiesFilterFragment = this.fragment;
        KProperty<Object>[] propertyDelegates = CitiesFilterFragment.propertyDelegates;
        Intrinsics.checkNotNullParameter(citiesFilterFragment, "this$0");
        // Launches the fragment's attach-listeners coroutine; the trailing 3 tells the helper to
        // use its defaults for the two null arguments.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(citiesFilterFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CitiesFilterFragment$attachListeners$1$1(citiesFilterFragment, null));
    }
}
