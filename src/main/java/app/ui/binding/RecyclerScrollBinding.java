/*
 * Sets up a RecyclerView inside a NestedScrollView once per invalidation. The constructor maps the
 * two views and calls invalidateAll, and executeBindings then applies a vertical layout manager
 * and a linear decoration and turns item animations off.
 */
package app.ui.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.RecyclerViewBindings;
import app.presentation.decoration.LinearDecorationFactory;
import app.ui.recycler.layout.VerticalLayoutManagerFactory;

import io.uployal.barleyandhops.R;

public class RecyclerScrollBinding extends RecyclerBinding {

    public long dirtyFlags = -1;

    public final NestedScrollView scrollView;

    public RecyclerScrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No id map is passed; slot 0 is taken as the scroll view and slot 1 as the recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Views are mapped once and handed over as an array.
    private RecyclerScrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 is set only by invalidateAll, since setVariable stores nothing, so this block runs
        // after construction and after each later invalidateAll call.
        if ((dirtyFlags & 1L) != 0L) {
            RecyclerViewBindings.setLayoutManagerFrom(this.recyclerView, new VerticalLayoutManagerFactory());
            // getDimension returns pixel values as floats, so the three dimension resources are
            // already scaled for the display density.
            RecyclerViewBindings.addDecoration(this.recyclerView, new LinearDecorationFactory(
                    this.recyclerView.getResources().getDimension(R.dimen.unit_dp_16),
                    this.recyclerView.getResources().getDimension(R.dimen.unit_dp_4),
                    this.recyclerView.getResources().getDimension(R.dimen.unit_dp_16)
            ));
            RecyclerViewBindings.setItemAnimationsEnabled(this.recyclerView, false);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as accepted without being stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
