/*
 * Shows or hides a message stub's root layout from a nullable Integer visibility. setVisibility,
 * called directly or through setVariable, stores the value and sets bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the instance lock, then applies
 * the stored value to the root view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.uployal.barleyandhops.BR;
import io.uployal.barleyandhops.R;

public class StubMessageBindingImpl extends StubMessageBinding  {

    /**
     * The icon and message views are found by id at slots 1 and 2; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon_image_view, 1);
        sViewsWithIds.put(R.id.message_text_view, 2);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public StubMessageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private StubMessageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1],
                (MaterialTextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The first pass applies the current visibility, which is still null here, so the root is
        // shown.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (BR.visibility == variableId) {
            // A value for this id that is not an Integer throws ClassCastException at the cast.
            setVisibility((Integer) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisibility(@Nullable Integer Visibility) {
        this.visibility = Visibility;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners and posts a pass; the view changes only in executeBindings.
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int VisibilityInt0ViewVisibility = 0;
        Integer VisibilityInt0 = visibility;
        long visibilityDirtyFlags = dirtyFlags & 0x3L;

        if (visibilityDirtyFlags != 0) {
            // safeUnbox turns null into 0, which is View.VISIBLE. Example: View.GONE (8) hides the
            // root, while null shows it.
            VisibilityInt0ViewVisibility = ViewDataBinding.safeUnbox(VisibilityInt0);
        }
        // Bit 0x1 from setVisibility or bit 0x2 from invalidateAll applies the value; with neither
        // set, the root is left as it is.
        if (visibilityDirtyFlags != 0) {
            mboundView0.setVisibility(VisibilityInt0ViewVisibility);
        }
    }
}
