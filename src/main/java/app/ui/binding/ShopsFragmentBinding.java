/*
 * Passes fragment_shops' views to the base class and accepts the shops view model without binding
 * anything from it. The constructor maps four slots, the root plus the three id-mapped views, then
 * tags the root and invalidates once. executeBindings only clears the flags, so every change to
 * the refresh layout, list and button has to come from outside this class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.uployal.barleyandhops.BR;
import io.uployal.barleyandhops.R;

import ua.com.wl.presentation.screens.establishments.shops.ShopsFragmentVM;

/**
 * Binds fragment_shops. Variable 8 is the view model; the layout binds no expression of it, the
 * fragment drives the views.
 */
public class ShopsFragmentBinding extends FragmentShopsBinding {

    /**
     * Slots 1 to 3 hold swipe_refresh, recycler_view and fab, and slot 0 is the coordinator root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.fab, 3);
    }

    public final CoordinatorLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ShopsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ShopsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, fab first, which is the reverse of
        // the slot numbers.
        super(bindingComponent, root, 0, (FloatingActionButton) bindings[3], (RecyclerView) bindings[2],
                (SwipeRefreshLayout) bindings[1]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // Storing the field is enough because no expression reads it, and the id is still
            // reported as handled.
            this.mViewModel = (ShopsFragmentVM) variable;
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so the pass only clears the flags that invalidateAll set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
