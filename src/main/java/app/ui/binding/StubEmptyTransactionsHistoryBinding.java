/*
 * Applies the empty-history stub's nullable Integer visibility to its root FrameLayout.
 * setVisibility stores the value in mVisibility, marks bit 0x1, notifies observers and schedules a
 * rebind. When either bit is set, executeBindings passes the unboxed value to mboundView0.
 * setVariable accepts only BR.visibility and hands it to setVisibility, so both entry points
 * behave the same.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.uployal.barleyandhops.BR;

/**
 * Binds the empty transactions-history stub's visibility to its root. Bit 0x1 marks the value as
 * set and 0x2 a full invalidate.
 */
public class StubEmptyTransactionsHistoryBinding extends EmptyTransactionsHistoryStubBinding {

    public final FrameLayout mboundView0;
    public long mDirtyFlags = -1L;

    public StubEmptyTransactionsHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // One slot: the root at index 0, with no includes or id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private StubEmptyTransactionsHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.visibility == variableId) {
            setVisibility((Integer) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVisibility(Integer visibility) {
        this.mVisibility = visibility;
        synchronized (this) {
            // The flag is set under the same lock that executeBindings uses to snapshot and clear,
            // so a change made during a pass forces another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visibility);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null value unboxes to 0, which is View.VISIBLE, while 4 or 8 give INVISIBLE or
            // GONE.
            this.mboundView0.setVisibility(ViewDataBinding.safeUnbox(mVisibility));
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
