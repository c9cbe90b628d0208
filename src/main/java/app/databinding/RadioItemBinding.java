/*
 * Abstract binding for one radio item: it keeps the MaterialRadioButton in a final field, and
 * mOption holds a CityFilterWrapper, null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.establishments.cities.CityFilterWrapper;

public abstract class RadioItemBinding extends ViewDataBinding {

    public RadioItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.radiobutton.MaterialRadioButton radioButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRadioButton = radioButton;
    }
    public final com.google.android.material.radiobutton.MaterialRadioButton mRadioButton;
    public CityFilterWrapper mOption;
}
