/*
 * Binds a layout to two variables, a click listener and an Integer count, and tracks which of them
 * changed in a bit mask of dirty flags. Each setter stores its value, sets its flag and requests a
 * rebind. executeBindings later takes and clears the mask under the object lock, then updates only
 * the views whose flags were set. The constructor marks everything dirty through invalidateAll, so
 * the first pass applies both values. No observable fields are registered, so changes arrive only
 * through the setters.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.uployal.barleyandhops.R;

public class ActionMessageBinding extends ActionMessageBindingBase  {

    /**
     * Maps view IDs to slots in the array built by mapBindings, placing the icon in slot 2 and the
     * message text in slot 3. Slots 0 and 1 are filled from tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_image_view, 2);
        sViewsWithIds.put(R.id.message_text_view, 3);
    }

    // dirty flags: 0x1 click listener, 0x2 count, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActionMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActionMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[1], (AppCompatImageView) bindings[2],
                (MaterialTextView) bindings[3], (ConstraintLayout) bindings[0]);
        // Clears the tag that mapBindings used to locate this view.
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending bits are replaced by the
                // full-rebind bit. Both masks checked in executeBindings include that bit.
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
        if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else {
            // Any other id returns false, which tells the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
    @Override
    public void setCount(java.lang.Integer Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs while views are being
        // updated sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        int visibilityCount = 0;
        java.lang.Integer count = this.count;

        // 0x6 covers the count bit and the full-rebind bit. safeUnbox turns a null count into 0,
        // which setVisibility reads as VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            visibilityCount = ViewDataBinding.safeUnbox(count);
        }
        // 0x5 covers the listener bit and the full-rebind bit, so a change to the count alone
        // leaves the listener untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // the count is bound as the visibility of the root layout
            this.rootLayout.setVisibility(visibilityCount);
        }
    }
}
