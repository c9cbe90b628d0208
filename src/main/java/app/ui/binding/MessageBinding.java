/*
 * Binds a message row's visibility. setVisibility stores an Integer and sets bit 0x1, and
 * executeBindings applies the value to the root layout. The flags are copied and cleared under the
 * object lock before any view work, so a concurrent setVisibility is picked up by the next pass.
 * The icon and text views are located and passed to the base class, but no value is bound to them.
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

public class MessageBinding extends MessageBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon_image_view, 1);
        sViewsWithIds.put(R.id.message_text_view, 2);
    }
    public final ConstraintLayout rootLayout;
    // 0x1: visibility, 0x2: full rebind
    public long dirtyFlags = -1L;

    public MessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (MaterialTextView) bindings[2]
        );
        // Slot 0 is the root layout, whose visibility executeBindings sets.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the visibility id is accepted. The cast throws if a non-null value is not an
        // Integer.
        if (BR.visibility == variableId) {
            setVisibility((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setVisibility(java.lang.Integer Visibility) {
        // The value is stored before the bit is set, so a pass that sees the bit reads the new
        // value.
        this.mVisibility = Visibility;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing happen under one lock, so no bit set between the read and the
            // clear is lost.
            this.dirtyFlags = 0;
        }
        java.lang.Integer visibilityValue = mVisibility;
        int visibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null Integer into 0. Example: after only invalidateAll,
            // mVisibility is still null, so the root gets 0, which is View.VISIBLE.
            visibility = ViewDataBinding.safeUnbox(visibilityValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on a full rebind (0x2) as well as on a visibility change (0x1).
            this.rootLayout.setVisibility(visibility);
        }
    }
}
