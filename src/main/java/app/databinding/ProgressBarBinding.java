/*
 * Binds a single Integer visibility value to a ProgressBar. setVisibility stores the value and
 * sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings applies the value when either bit
 * is set. Nothing is observed, so onFieldChange never asks for a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.uployal.barleyandhops.R;

public class ProgressBarBinding extends ViewStateBinding {

    public final ProgressBar progressBar;
    public long mDirtyFlags = -1L;

    public ProgressBarBinding(DataBindingComponent bindingComponent, View root) {
        // One slot is enough because the progress bar is the only mapped view, at index 0, and
        // there are no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ProgressBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.progressBar = (ProgressBar) bindings[0];
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 9 routes through setVisibility, so both paths mark the value dirty and request
        // a rebind.
        if (9 == variableId) {
            setVisibility((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisibility(java.lang.Integer Progress) {
        this.mVisibility = Progress;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progressBar = 0;
        java.lang.Integer ProgressBinding = mVisibility;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null visibility unboxes to 0, which is View.VISIBLE, so the bar shows until a
            // value is set.
            progressBar = ViewDataBinding.safeUnbox(ProgressBinding);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressBar.setVisibility(progressBar);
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
