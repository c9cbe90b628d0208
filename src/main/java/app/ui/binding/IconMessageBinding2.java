/*
 * Binds an Integer count to the visibility of a layout that holds an icon and a message. setCount
 * stores the count, sets bit 0x1, notifies and requests a rebind. executeBindings unboxes the
 * count and passes the number to setVisibility on the root layout. setVariable routes variable id
 * 9 to setCount, and invalidateAll uses bit 0x2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.uployal.barleyandhops.R;

public
class IconMessageBinding2 extends CountIconBinding {

    public static final
    SparseIntArray viewIdToIndex;

    public final
    ConstraintLayout rootLayout;

    public
    long dirtyFlags = -1L;

    static {
        // The icon and message views have no expressions and reach the base class through slots 1
        // and 2.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.icon_image_view, 1);
        viewIdToIndex.put(R.id.message_text_view, 2);
    }

    public IconMessageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdToIndex));
    }

    private IconMessageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                ((AppCompatImageView) bindings[1]),
                ((MaterialTextView) bindings[2])
        );

        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public
    void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public
    boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public
    boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            // Going through setCount keeps the dirty bit, notification and rebind in one place.
            setCount((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public
    void setCount(Integer Count) {
        this.count = Count;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public
    boolean onFieldChange(int index, Object viewModel, int fieldId) {
        return false;
    }

    @Override
    public
    void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int countValue = 0;
        java.lang.Integer count = this.count;

        if (((dirtyFlags & 0x3L) != 0)) {
            // safeUnbox turns a null count into 0. Example: a null count gives setVisibility(0),
            // which is View.VISIBLE, and a count of 8 gives View.GONE.
            countValue = ViewDataBinding.safeUnbox(count);
        }
        if (((dirtyFlags & 0x3L) != 0)) {
            this.rootLayout.setVisibility(countValue);
        }
    }
}
