/*
 * Binds a CityFilterWrapper option to a row holding a label and a MaterialRadioButton. The
 * option's name becomes the label text, and its isSelected flag becomes the checked state.
 * setVariable with id 4 stores the option and sets bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings reads the option once per pass when either bit is set. The option is not
 * observed, so a change to its fields takes effect only after setVariable or invalidateAll runs
 * again.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import app.establishments.cities.CityFilterWrapper;

import io.uployal.barleyandhops.R;

public class RadioButtonBinding extends RadioItemBinding {

    public final ConstraintLayout rootLayout;
    public final MaterialTextView labelTextView;
    public long mDirtyFlags = -1L;

    public RadioButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout at 0, the label at 1 and the radio button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private RadioButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialRadioButton) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelTextView = (MaterialTextView) bindings[1];
        this.labelTextView.setTag(null);
        this.mRadioButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any variable id other than 4 is rejected with false.
        if (4 == variableId) {
            this.mOption = (CityFilterWrapper) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String optionName = null;
        CityFilterWrapper option = mOption;
        boolean optionIsSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null option leaves the label null and the button unchecked.
            if (option != null) {
                // read option.isSelected
                optionIsSelected = option.isSelected;
                // read option.name
                optionName = option.name;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (optionIsSelected) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelTextView, optionName);
            CompoundButton button = this.mRadioButton;
            // The checked state is compared first, so a button that already matches the option is
            // not set again.
            if (button.isChecked() != optionIsSelected) {
                button.setChecked(optionIsSelected);
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
