/*
 * Puts one reservation time string onto its button. setVariable for BR.item stores the string in
 * mItem, sets bit 0x1, notifies observers and schedules a rebind, and executeBindings writes the
 * string as the button text. The constructor maps the root frame and the tagged button, clears
 * both tags and invalidates, so a new row binds once with a null text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import io.uployal.barleyandhops.BR;

/**
 * Binds item_time: variable 4, the item, is the text of the time button (binding_1).
 */
public class TimeItemBinding extends ItemTimeBinding {

    public final FrameLayout mboundView0;
    public long mDirtyFlags = -1L;

    public TimeItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 is the root and index 1 the button tagged binding_1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private TimeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full rebind, 0x1 the item.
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
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            // A value that is not a String fails this cast with ClassCastException before any flag
            // is set.
            this.mItem = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.item);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after construction the flags are 0x2, and setting "18:30" makes them 0x3.
            // The pass then writes that text and resets the flags to 0.
            TextViewBindingAdapter.setText(this.timeButton, mItem);
        }
    }
}
