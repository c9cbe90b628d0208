/*
 * Takes a city id emitted by shopId and looks it up in the cities list captured at construction.
 * On a match it sends a CitySelected event, the same one a user tap sends, writes the city's name
 * into the picker and disables the picker. A null id, or an id with no match, leaves the picker
 * untouched and editable.
 */
package app.signup.listeners;

import androidx.lifecycle.Observer;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Iterator;
import java.util.List;

import app.data.coupon.shop.CityDto;
import app.common.state.StateEvent;
import app.databinding.SignUpFragmentBinding;
import app.ui.fragment.BaseDataBindingFragment;

import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragment;
import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragmentVM;

public final class CityMatchObserver implements Observer {

    /**
     * Snapshot passed in by CitiesLoadedObserver; a newer list produces a new observer rather than
     * updating this one.
     */
    public final List cities;
    public final SignUpFragment fragment;

    public CityMatchObserver(List cities, SignUpFragment fragment) {
        this.cities = cities;
        this.fragment = fragment;
    }

    @Override public final void onChanged(Object o1) {
        Iterable cities = this.cities;
        BaseDataBindingFragment fragment = this.fragment;
        Integer cityId = (Integer) o1;
        Iterator iterator = cities.iterator();
        Object obj = null;
        MutableStateFlow<StateEvent> uiEvents;
        // First city with the given id
        while (iterator.hasNext()) {
            Object next = iterator.next();
            CityDto city = (CityDto) next;
            int id = city.getId();
            // For cityId 7 and ids 3, 7, 9 the loop stops on the second element. A null cityId
            // never matches, and the null check prevents an unboxing NullPointerException.
            if (cityId != null && id == cityId.intValue()) {
                obj = next;
                break;
            }
        }
        CityDto matchedCity = (CityDto) obj;
        if (matchedCity != null) {
            // Preselect the matched city and lock the picker
            SignUpFragmentBinding binding = (SignUpFragmentBinding) fragment.binding;
            TextInputLayout citiesSpinnerLayout =
                    binding == null ? null : binding.citiesSpinnerLayout;
            if (citiesSpinnerLayout != null)
                citiesSpinnerLayout.setEnabled(false);
            SignUpFragmentBinding binding2 = (SignUpFragmentBinding) fragment.binding;
            AutoCompleteTextView spinner = binding2 == null ? null : binding2.citiesSpinner;
            if (spinner != null) {
                SignUpFragmentVM viewModel = (SignUpFragmentVM) fragment.viewModel;
                uiEvents = viewModel == null ? null : viewModel.uiEvents;
                // The event is only sent when the text field exists, that is, while the binding is
                // alive.
                if (uiEvents != null)
                    uiEvents.setValue(new SignUpIntent.CitySelected(matchedCity.getId()));
                // The field shows the name and is then disabled and made unclickable, so the user
                // can no longer change the preset city.
                spinner.setText(matchedCity.getName());
                spinner.setEnabled(false);
                spinner.setClickable(false);
            }
        }
    }
}
