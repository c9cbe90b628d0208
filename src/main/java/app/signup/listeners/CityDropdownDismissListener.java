/*
 * Re-attaches one CitiesDropdownObserver to the view model's cities data each time the city
 * dropdown closes. LiveData hands its current value to the freshly added observer, so the picker's
 * adapter is rebuilt on every dismissal.
 */
package app.signup.listeners;

import android.widget.AutoCompleteTextView;

import androidx.lifecycle.LiveData;

import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragment;
import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragmentVM;

public final class CityDropdownDismissListener implements AutoCompleteTextView.OnDismissListener {

    public final SignUpFragment fragment;

    /**
     * Created once and reused, so removeObserver can find and detach the instance added on an
     * earlier dismissal.
     */
    private final CitiesDropdownObserver citiesObserver;

    public CityDropdownDismissListener(SignUpFragment fragment) {
        this.fragment = fragment;
        this.citiesObserver = new CitiesDropdownObserver(fragment);
    }

    /**
     * Each dismissal re-registers a single observer on the cities data, replacing the one
     * added by the previous dismissal.
     */
    @Override public final void onDismiss() {
        SignUpFragment fragment = this.fragment;
        SignUpFragmentVM viewModel = fragment.viewModel;
        LiveData cities = viewModel == null ? null : viewModel.cities;
        // Removing first matters: observe() ignores an observer already registered for the same
        // owner, and only a fresh registration makes LiveData redeliver its current value.
        if (cities != null) cities.removeObserver(citiesObserver);
        if (cities != null)
            cities.observe(fragment.getViewLifecycleOwner(), citiesObserver);
    }
}
