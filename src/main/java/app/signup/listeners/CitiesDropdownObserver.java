/*
 * Rebuilds the city picker's adapter from each emitted cities list, labelling every CityDto by its
 * name, then drops focus from the picker. The fragment's binding and context are read on every
 * call, so nothing is done to the view while the binding is null.
 */
package app.signup.listeners;

import android.content.Context;
import android.widget.AutoCompleteTextView;

import androidx.lifecycle.Observer;

import java.util.List;

import app.data.coupon.shop.CityDto;
import app.databinding.SignUpFragmentBinding;
import app.ui.adapters.LabelSpinnerAdapter;

import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragment;

public final class CitiesDropdownObserver implements Observer {

    public final SignUpFragment fragment;

    public CitiesDropdownObserver(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onChanged(Object o) {
        SignUpFragment fragment = this.fragment;
        // Unchecked cast: the emitted list must hold CityDto items, or the label lambda throws
        // ClassCastException when it reads a row.
        List cities = (List) o;
        SignUpFragmentBinding binding = fragment.binding;
        AutoCompleteTextView spinner = binding == null ? null : binding.citiesSpinner;
        if (spinner != null) {
            Context context = fragment.getContext();
            LabelSpinnerAdapter spinnerAdapter;
            // Without an attached context the picker still gets a null adapter, which removes the
            // previous one.
            if (context == null) {
                spinnerAdapter = null;
            } else {
                spinnerAdapter = new LabelSpinnerAdapter<CityDto>(
                        context,
                        (CityDto city) -> city.getName()
                );
                spinnerAdapter.addAll(cities);
            }
            spinner.setAdapter(spinnerAdapter);
        }
        // Runs after setAdapter, so focus is dropped once the new list is in place.
        SignUpFragmentBinding binding2 = fragment.binding;
        AutoCompleteTextView spinner2 = binding2 == null ? null : binding2.citiesSpinner;
        if (spinner2 != null)
            spinner2.clearFocus();
    }
}
