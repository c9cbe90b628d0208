/*
 * Shows one string in two text views. setVariable stores the text, sets dirty bit 0x1 and requests
 * a rebind, and executeBindings copies the text into both titleText and subtitleText.
 * invalidateAll uses bit 0x2. No observables are registered, so onFieldChange never reports a
 * change.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import io.uployal.barleyandhops.R;

public
class DualTextBinding extends TextPairBinding {

    public final
    FrameLayout loadingContainer;

    /**
     * Bits: 0x1 text set, 0x2 full invalidation. The value stays -1 until the constructor's
     * invalidateAll replaces it.
     */
    public
    long dirtyFlags = -1L;

    public DualTextBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root container, 1 and 2 the two text views; there are no includes and
        // no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private DualTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                ((MaterialTextView) bindings[1]),
                ((MaterialTextView) bindings[2])
        );

        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.loadingContainer = ((FrameLayout) bindings[0]);
        this.loadingContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public
    void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public
    boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public
    boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 4 is accepted; other ids return false and leave the text as is.
        if (4 == variableId) {
            this.text = (java.lang.String) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public
    boolean onFieldChange(int index, Object viewModel, int fieldId) {
        return false;
    }

    @Override
    public
    void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String text = this.text;

        // Either bit triggers the copy, so a null text clears both views.
        if (((dirtyFlags & 0x3L) != 0)) {
            TextViewBindingAdapter.setText(this.titleText, text);
            TextViewBindingAdapter.setText(this.subtitleText, text);
        }
    }
}
