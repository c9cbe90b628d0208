/*
 * Shows or hides a root ConstraintLayout holding an icon and a message, according to one Integer
 * visibility variable. setVisibility stores the value, sets dirty bit 1 and requests a rebind, and
 * invalidateAll sets bit 2. When either bit is set, executeBindings applies the unboxed value to
 * the layout. The icon and message views are only located, not bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.uployal.barleyandhops.BR;
import io.uployal.barleyandhops.R;

public class StatusMessageBinding extends IconMessageBinding3 {

    /**
     * The icon and message views fill slots 1 and 2 of the bindings array by id; slot 0 is the
     * root layout.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.icon_image_view, 1);
        VIEW_IDS.put(R.id.message_text_view, 2);
    }

    public long mDirtyFlags = -1L;

    public StatusMessageBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, VIEW_IDS));
    }

    private StatusMessageBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2],
                (ConstraintLayout) bindings[0]);

        mRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // The visibility id is routed through setVisibility, so both paths mark the binding dirty
        // in the same way; any other id returns false.
        if (BR.visibility == variableId) {
            setVisibility((java.lang.Integer) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisibility(java.lang.Integer visibility) {
        this.visibility = visibility;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer mVisibility = this.visibility;
        int ViewGoneMVisibilityInt = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null visibility unboxes to 0, which is View.VISIBLE, so an unset value shows the
            // layout, while View.GONE (8) hides it.
            ViewGoneMVisibilityInt = ViewDataBinding.safeUnbox(mVisibility);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            mRootLayout.setVisibility(ViewGoneMVisibilityInt);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 2, which the 0x3 mask in executeBindings treats the same
            // as bit 1.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
