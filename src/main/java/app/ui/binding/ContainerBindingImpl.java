/*
 * Binds a layout whose only mapped view is a root ConstraintLayout and which takes no variables,
 * so each rebind just clears the dirty flags. The public constructor maps one view slot. The
 * private one then tags the root with this binding and calls invalidateAll to queue the first
 * pass.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.uployal.barleyandhops.R;

public class ContainerBindingImpl extends ViewBindingBase {
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports work before the first pass;
     * invalidateAll sets it to 1 and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public ContainerBindingImpl(
            DataBindingComponent bindingComponent,
            View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ContainerBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings)
    {
        super(
                bindingComponent, root, 0
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @SuppressWarnings("unused")
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports true for every variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @SuppressWarnings("unused")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
