/*
 * Binds a thumbnail card layout that has no binding expressions. The card is found by tag in slot
 * 0 and the image by id in slot 1, and a bind pass only clears the dirty flags without touching
 * any view. It accepts one variable, a Rubric, and ignores its value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import io.uployal.barleyandhops.R;

import n.a.a.f.d.b.r.rubric.Rubric;

public class ThumbnailCardBindingImpl extends ThumbnailCardBinding {
    
    @Nullable
    public static final SparseIntArray viewIds;

    /**
     * Bit 0x2 is set by invalidateAll, which the constructor calls, replacing the starting -1.
     */
    public long mDirtyFlags = -1L;
    
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.thumb_image_view, 1);
    }
    
    public ThumbnailCardBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }
    
    private ThumbnailCardBindingImpl(@NonNull final Object bindingComponent, @NonNull final View root,
                                     final Object[] bindings) {
        
        // No observation slots are used, since nothing in the layout is observed.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0],
                (AppCompatImageView) bindings[1]);
        // Only the card's tag is cleared; the image is located through viewIds.
        this.thumbnailCard.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        
        // Nothing is read or drawn; clearing the flags is what makes hasPendingBindings return
        // false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        
        boolean variableSet = true;
        // Returning true for id 4 tells the caller the variable belongs to this layout. A non-null
        // value of another type makes the cast throw ClassCastException.
        if (4 == variableId) {
            // the layout accepts the rubric variable but binds nothing from it
            Rubric rubric = (Rubric) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
