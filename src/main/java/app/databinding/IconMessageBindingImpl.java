/*
 * Binds the position variable to the root layout's visibility. setPosition stores the value and
 * marks dirty bit 1, and invalidateAll sets bit 2. Either path calls requestRebind, which
 * schedules executeBindings. That method snapshots and clears the flags under the lock and, when
 * either bit is set, passes the unboxed position to setVisibility.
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

public class IconMessageBindingImpl extends IconMessageBinding {
    /**
     * Maps each child view id to its slot in the array that mapBindings fills; slot 0 is the root
     * layout.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_image_view, 1);
        sViewsWithIds.put(R.id.message_text_view, 2);
    }

    public IconMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: the root layout, the icon image view and the message text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // The views are mapped once and handed to the superclass constructor
    private IconMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; nothing is observed, so onFieldChange
        // returns false.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2]);
        mDirtyFlags = -1L;

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int visibility = 0;
        Integer position = this.position;
        long dirty2 = dirty & 3L;
        if (dirty2 != 0L) {
            // safeUnbox turns a null position into 0, which is View.VISIBLE; a position of 8 would
            // give View.GONE and hide the layout.
            visibility = ViewDataBinding.safeUnbox(position);
        }
        if (dirty2 != 0L) {
            rootLayout.setVisibility(visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping a pending bit 1; bit 2 still falls inside the mask
            // 3 checked in executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet;
        // Only the generated id 9, the position variable, is accepted; any other id returns false.
        if (9 == variableId) {
            setPosition((Integer) value);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
