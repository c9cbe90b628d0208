/*
 * Fills the city picker with each emitted cities list, then ties that list to the view model's
 * shopId so that a CityMatchObserver can preselect a city once an id arrives. The last
 * CityMatchObserver this instance registered is kept in shopIdObserver and removed before a new
 * one is added, so this instance keeps at most one on shopId. Registration uses the fragment's
 * view lifecycle owner.
 */
package app.signup.listeners;

import android.content.Context;
import android.widget.AutoCompleteTextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.List;

import app.data.coupon.shop.CityDto;
import app.databinding.SignUpFragmentBinding;
import app.ui.adapters.LabelSpinnerAdapter;

import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragment;
import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragmentVM;

public final class CitiesLoadedObserver implements Observer {

    public final SignUpFragment fragment;

    /**
     * Last CityMatchObserver added to shopId; it stays null until a list arrives while shopId is
     * non-null.
     */
    private Observer shopIdObserver;

    public CitiesLoadedObserver(SignUpFragment fragment) { this.fragment = fragment; }

    @Override  public final void onChanged(Object o) {
        SignUpFragment fragment = this.fragment;
        List cities = (List) o;
        SignUpFragmentBinding binding = fragment.binding;
        AutoCompleteTextView spinner = binding == null ? null : binding.citiesSpinner;
        if (spinner != null) {
            Context context = fragment.getContext();
            LabelSpinnerAdapter spinnerAdapter;
            // Without a context the adapter is set to null, but the shopId wiring below still runs
            // with the new list.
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
        // Every call replaces the previous shop-id observer with a new one that holds this exact
        // list.
        SignUpFragmentVM viewModel = fragment.viewModel;
        LiveData shopId = viewModel == null ? null : viewModel.shopId;
        if (shopId != null && shopIdObserver != null) shopId.removeObserver(shopIdObserver);
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // this must only run while the view exists.
        if (shopId != null)
            shopId.observe(fragment.getViewLifecycleOwner(), shopIdObserver = new CityMatchObserver(cities, fragment));
    }
}
