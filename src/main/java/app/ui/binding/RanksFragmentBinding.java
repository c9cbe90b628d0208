/*
 * Connects the ranks view model to the layout through a single LiveData registration. setVariable
 * stores the RanksFragmentVM and marks bit 0x1, and the next executeBindings registers that
 * model's paging UI state, or nothing when the model is null. The three id-mapped views go to the
 * base class, and the root LinearLayoutCompat is kept in mboundView0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import io.uployal.barleyandhops.BR;
import io.uployal.barleyandhops.R;

import ua.com.wl.presentation.screens.ranks.RanksFragmentVM;

/**
 * Binds fragment_ranks: the ranks header pager in its container and the body pager below it.
 * Variable 8 is the view model; the layout binds no expression of it.
 */
public class RanksFragmentBinding extends RanksBinding {

    /**
     * Puts container, pager and second_pager in slots 1 to 3. Slot 0 is the root, which gives the
     * four slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.pager, 2);
        sViewsWithIds.put(R.id.second_pager, 3);
    }

    public final LinearLayoutCompat mboundView0;
    public long mDirtyFlags = -1L;

    public RanksFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RanksFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one slot for the LiveData registered in executeBindings.
        super(bindingComponent, root, 1, (FrameLayout) bindings[1], (ViewPager2) bindings[2],
                (ViewPager2) bindings[3]);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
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
            // Setting a new model and rebinding moves the registration to the new model's paging
            // state, since registering slot 0 again releases the previous source.
            this.viewModel = (RanksFragmentVM) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The ranks load while the screen observes their paging state (local field 0); the
        // pagers are filled by the fragment's observers of viewModel.ranks.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model passes null, which unregisters any earlier source so an old model's
            // state stops feeding this binding.
            updateLiveDataRegistration(0, viewModel == null ? null : viewModel.getPagingUiState());
        }
    }
}
