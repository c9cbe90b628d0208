/*
 * Binding for a layout with a LinearLayoutCompat root plus a TabLayout and a ViewPager2 located by
 * id, with no bound variables. Unlike TabPagerBaseBinding, its base keeps no view references, so
 * the tab layout and pager are only cast while the superclass arguments are built, and the class
 * exposes just root. The only state is one dirty bit, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.uployal.barleyandhops.R;

public class TabPagerSimpleBinding extends TabPagerSimpleBaseBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tab_layout, 1);
        VIEW_IDS.put(R.id.view_pager, 2);
    }

    public final LinearLayoutCompat root;

    public long mDirtyFlags = -1L;

    public TabPagerSimpleBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, VIEW_IDS));
    }

    private TabPagerSimpleBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The casts still run, so a layout whose slot 1 or 2 is not a TabLayout or ViewPager2
        // fails here.
        super(component, root, 0, (TabLayout) bindings[1], (ViewPager2) bindings[2]);

        LinearLayoutCompat layoutCompat = (LinearLayoutCompat) bindings[0];
        this.root = layoutCompat;
        layoutCompat.setTag(null);
        // This root is the View parameter, which shadows the field of the same name.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true whatever the id.
        return true;
    }

    @Override
    public void executeBindings() {
        // A pass only clears the dirty bit, after which hasPendingBindings returns false.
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
