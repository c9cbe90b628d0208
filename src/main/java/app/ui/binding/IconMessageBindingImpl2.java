/*
 * Binds one Integer variable, visibility, to the root layout of an icon-and-message view.
 * setVariable and setVisibility store the value and set bit 1, while invalidateAll sets bit 2.
 * executeBindings clears the flags and, when either bit was set, applies the stored value to the
 * root layout.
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

public class IconMessageBindingImpl2 extends MessageIconBindingBase {
    public final ConstraintLayout mRootLayout;
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Lets mapBindings place the icon at slot 1 and the message text at slot 2 by looking up
        // their ids; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_image_view, 1);
        sViewsWithIds.put(R.id.message_text_view, 2);
    }

    public IconMessageBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds)
        );
    }

    private IconMessageBindingImpl2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (MaterialTextView)bindings[2]);
        this.mRootLayout = (ConstraintLayout)bindings[0];
        this.mRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        // Any other variable id returns false, which tells the caller the variable was not
        // consumed here.
        if (BR.visibility == variableId) {
            setVisibility((Integer)variable);
            handled = true;
        }

        return handled;
    }

    @Override
    public void setVisibility(Integer visibility) {
        this.mVisibility = visibility;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int visibilities = 0;
        Integer visibility = this.mVisibility;
        // Mask 3 means that both a new value and a full invalidation reapply the visibility.
        long changedFlags = dirtyFlags & 3L;
        if (changedFlags != 0L) {
            // safeUnbox turns a null visibility into 0, which is View.VISIBLE, so an unset value
            // shows the layout. For example, setVisibility(View.GONE) stores 8, and the next pass
            // hides the root.
            visibilities = ViewDataBinding.safeUnbox(visibility);
        }

        if (changedFlags != 0L) {
            this.mRootLayout.setVisibility(visibilities);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
