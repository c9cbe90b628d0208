/*
 * Holds a progress bar inside a frame layout with no bound expressions. The constructor places the
 * container in slot 0 and passes the progress bar from slot 1 to the base class; executeBindings
 * only clears the single pending bit set by invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import io.uployal.barleyandhops.R;

public
class ProgressLayoutBinding extends LoadingBinding {

    public static final
    SparseIntArray viewIdToIndex;

    public
    long dirtyFlags = -1L;

    public final
    FrameLayout loadingContainer;

    static {
        viewIdToIndex = new SparseIntArray();
        // The progress bar has no expressions, so it is found by id and placed in slot 1.
        viewIdToIndex.put(R.id.progress_bar, 1);
    }

    public ProgressLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdToIndex));
    }

    private ProgressLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                ((ProgressBar) bindings[1])
        );

        this.loadingContainer = ((FrameLayout) bindings[0]);
        this.loadingContainer.setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public
    void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
        return variableSet;
    }

    @Override
    public
    boolean onFieldChange(int index, Object viewModel, int fieldId) {
        return false;
    }

    @Override
    public
    void executeBindings() {
        // Clearing the mask is all a bind pass does; afterwards hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
