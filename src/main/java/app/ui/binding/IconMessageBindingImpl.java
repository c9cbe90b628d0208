/*
 * Binds one Integer variable, visibility, to the visibility of the root ConstraintLayout.
 * setVariable or setVisibility stores the value and sets dirty bit 1, and invalidateAll sets bit
 * 2. executeBindings applies the value when either bit is set, and clears the flags under the same
 * lock that writes them.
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

public class IconMessageBindingImpl extends IconMessageBindingBase {

    /**
     * Maps the icon and message view ids to binding slots 1 and 2; slot 0 is the root layout, so
     * mapBindings is asked for three slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon_image_view, 1);
        sViewsWithIds.put(R.id.message_text_view, 2);
    }

    /**
     * Bit 1 means visibility changed and bit 2 means a full rebind; -1 keeps hasPendingBindings
     * true until the first pass.
     */
    public long mDirtyFlags = -1L;


    public final ConstraintLayout rootLayout;

    public IconMessageBindingImpl(
            DataBindingComponent bindingComponent,
            View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private IconMessageBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings)
    {
        super(
                bindingComponent, root, 0, (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout does not take it.
        if(BR.visibility == variableId) {
            setVisibility((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisibility(Integer visibility) {
        this.visibility = visibility;
        synchronized (this) {
            mDirtyFlags = (mDirtyFlags | 1L);
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @SuppressWarnings("unused")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags inside the lock means a change that arrives during the
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A null visibility unboxes to 0, which is View.VISIBLE; for example,
        // setVisibility(View.GONE) sets bit 1, and the next pass calls
        // rootLayout.setVisibility(8).
        Integer visibility = this.visibility;
        int visibilityViewVisibility = 0;
        if ((dirtyFlags & (3L)) != 0) {
            visibilityViewVisibility = ViewDataBinding.safeUnbox(visibility);
        }

        if ((dirtyFlags & (3L)) != 0L) {
            this.rootLayout.setVisibility(visibilityViewVisibility);
        }
    }
}
