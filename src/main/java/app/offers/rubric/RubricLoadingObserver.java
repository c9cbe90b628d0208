/*
 * Takes each Boolean passed to d and stores it as compactMode on the fragment's offers adapter,
 * changing no other state.
 */
package app.offers.rubric;

import d.q.x;

import ua.com.wl.presentation.screens.offers.OffersAdapter;

public final class RubricLoadingObserver implements x {
    public final RubricOffersFragment fragment;

    public RubricLoadingObserver(RubricOffersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void d(Object obj) {
        RubricOffersFragment fragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int unset = RubricOffersFragment.UNSET;
        OffersAdapter adapter = fragment.getAdapter();
        // The unchecked cast above means a value of another type throws ClassCastException before
        // the adapter is touched.
        adapter.compactMode = bool;
    }
}
