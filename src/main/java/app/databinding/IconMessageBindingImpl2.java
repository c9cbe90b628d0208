/*
 * Binds the visibility variable onto the root ConstraintLayout of an icon-and-message layout.
 * setVisibility, whether called directly or through setVariable, stores the value, marks bit 1 in
 * mDirtyFlags and requests a rebind. executeBindings later swaps the flags out under the lock and
 * applies the value only when bit 1 or the invalidate-all bit 2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.uployal.barleyandhops.R;

public class IconMessageBindingImpl2 extends IconMessageBindingBase {
    /**
     * Maps view ids to slots in the bindings array; slot 0 is the root, so the icon and message
     * views take slots 1 and 2 of the three.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the visibility changed and bit 2 means everything is invalid; the constructor's
     * invalidateAll replaces the starting -1 with 2.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout root;

    static {
        sViewsWithIds.put(R.id.icon_image_view, 1);
        sViewsWithIds.put(R.id.message_text_view, 2);
    }

    public IconMessageBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base binding
    private IconMessageBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2]);

        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int root = 0;
        Integer visibility = this.mVisibility;

        long visibilityDirtyFlags = dirtyFlags & 3L;
        if (visibilityDirtyFlags != 0L) {
            // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so an unset visibility
            // shows the root; setVisibility(8) gives View.GONE.
            root = ViewDataBinding.safeUnbox(visibility);
        }

        if (visibilityDirtyFlags != 0L) {
            this.root.setVisibility(root);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 2 alone already satisfies the mask of 3 in
            // executeBindings.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean result;

        // 9 is the id of the visibility variable
        if (9 == variableId) {
            this.setVisibility((Integer) variableValue);
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public void setVisibility(Integer visibility) {
        this.mVisibility = visibility;

        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(9);
        this.requestRebind();
    }
}
