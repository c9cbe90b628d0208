package app.signup.listeners;

import android.widget.AutoCompleteTextView;

import androidx.lifecycle.LiveData;

import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragment;
import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragmentVM;

public final class CityDropdownDismissListener implements AutoCompleteTextView.OnDismissListener {

    public final SignUpFragment fragment;

    public CityDropdownDismissListener(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each dismissal adds a new observer on the cities data, so observers pile up across
     * dismissals.
     */
    @Override public final void onDismiss() {
        SignUpFragment fragment = this.fragment;
        SignUpFragmentVM viewModel = fragment.viewModel;
        LiveData cities = viewModel == null ? null : viewModel.cities;
        if (cities != null)
            cities.observe(fragment.getViewLifecycleOwner(), new CitiesDropdownObserver(fragment));
    }
}
