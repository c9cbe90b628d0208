/*
 * A binding for a layout with one tagged view and no bound expressions. It keeps that view as
 * containerView, registers itself on the root and accepts two variable ids. executeBindings only
 * clears the dirty flags, so hasPendingBindings turns false after the first pass and stays false
 * until invalidateAll runs again.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import io.uployal.barleyandhops.R;

public class FragmentContainerBinding extends FragmentContainerBindingBase  {

    public long mDirtyFlags = 0xffffffffffffffffL;
    public final android.view.View containerView;

    public FragmentContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot and no ID map means bindings[0] is the only tagged view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The view is stored before its tag is cleared, because mapBindings needed that tag to
        // find it.
        this.containerView = (android.view.View) bindings[0];
        this.containerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 1 return true after the cast, and a value of the wrong type throws
        // ClassCastException. Any other id returns false.
        if (2 == variableId) {
            Fragment fragment = (Fragment) variable;
        }
        else if (1 == variableId) {
            androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // The flags are reset without touching any view, since this layout has nothing to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
