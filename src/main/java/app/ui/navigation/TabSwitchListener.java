package app.ui.navigation;

import android.util.SparseArray;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * A {@link BottomNavigationView.b_2} implementation holding the tab states and the
 * {@link FragmentManager} used when switching tabs.
 */
public final class TabSwitchListener implements BottomNavigationView.b_2 {

    /**
     * Keyed by tab id; the map is shared with the caller rather than copied here.
     */
    public final SparseArray tabStates;
    public final FragmentManager fragmentManager;

    /**
     * @param tabStates       the stored states of the tabs
     * @param fragmentManager the fragment manager used to show/hide tabs
     */
    public TabSwitchListener(SparseArray tabStates, FragmentManager fragmentManager) {
        // No tab-switch callback is overridden here, so these fields are only held for use
        // elsewhere.
        this.tabStates = tabStates;
        this.fragmentManager = fragmentManager;
    }

}
