/*
 * Data-binding class for the chain screen: the constructor maps seven views, passes six of them to
 * the base binding and tags the root. setVariable stores the view model under id 8 but marks
 * nothing dirty. executeBindings only clears the dirty flags, so no view here takes a value from a
 * binding expression.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.uployal.barleyandhops.R;

import ua.com.wl.presentation.screens.chain.ChainFragmentVM;

/**
 * Binds fragment_chain: the chain's header with its logo, its shops list and the empty state in a
 * pull-to-refresh scroll. Variable 8 is the view model; the fragment loads the logo and the list.
 */
public class ChainFragmentBindingImpl extends ChainFragmentBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0, the root, is not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.list_scroll_view, 2);
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.logo_image, 4);
        sViewsWithIds.put(R.id.chain_list, 5);
        sViewsWithIds.put(R.id.empty_layout, 6);
    }

    public final CoordinatorLayout mboundView0;
    /**
     * Starts at -1 with every bit set, until invalidateAll in the constructor lowers it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ChainFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the slot count: the root at 0 and the six mapped views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ChainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is registered. Each cast must match the
        // view type at that slot in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[3],
                (AppCompatImageView) bindings[4],
                (NestedScrollView) bindings[2],
                (LinearLayoutCompat) bindings[6],
                (RecyclerView) bindings[5],
                (SwipeRefreshLayout) bindings[1]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses, and it means a full rebind is pending.
            mDirtyFlags = 0x1L;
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
        // Any other id returns false, so the caller knows this binding has no such variable.
        if (8 == variableId) {
            this.mViewModel = (ChainFragmentVM) variable;
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags is all a rebind does. hasPendingBindings
            // then reports false.
            mDirtyFlags = 0;
        }
    }
}
