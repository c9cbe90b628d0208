/*
 * Turns a tap on a city dropdown row into a CitySelected event carrying that city's id, and pushes
 * it into the view model's uiEvents state flow.
 */
package app.signup.listeners;

import android.view.View;
import android.widget.AdapterView;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.data.coupon.shop.CityDto;
import app.common.state.StateEvent;

import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragment;
import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragmentVM;

public final class CityItemClickListener implements AdapterView.OnItemClickListener {

    public final SignUpFragment fragment;

    public CityItemClickListener(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onItemClick(
            AdapterView<?> parent,
            View view,
            int position,
            long id
    ) {
        Object item = parent.getItemAtPosition(position);
        // Rows that are not CityDto, including a null item, are ignored.
        if (item instanceof CityDto) {
            MutableStateFlow<StateEvent> uiEvents;
            CityDto city = (CityDto) item;
            SignUpFragmentVM viewModel = fragment.viewModel;
            uiEvents = viewModel == null ? null : viewModel.uiEvents;
            // A MutableStateFlow skips a value equal to its current one, and CitySelected compares
            // by cityId, so picking the same city twice in a row emits once.
            if (uiEvents != null)
                uiEvents.setValue(new SignUpIntent.CitySelected(city.getId()));
        }
    }
}
