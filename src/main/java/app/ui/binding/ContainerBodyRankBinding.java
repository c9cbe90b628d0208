/*
 * Binds a RankResponse to one rank page. setVariable stores the rank and marks bit 0x1,
 * invalidateAll sets the full-rebind bit 0x2, and executeBindings takes and clears the bits under
 * the lock and rewrites the title and footer when either bit is set. No field is observed, so the
 * views follow the rank only when it is set again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.rank.response.RankResponse;
import io.uployal.barleyandhops.R;

/**
 * Binds item_container_body_rank, one page of the ranks body: variable 4 is the rank, its name is
 * the title (binding_1) and its description the footer (binding_2); the list is looked up by id.
 */
public class ContainerBodyRankBinding extends PromotionListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.items_list, 3);
    }

    public final LinearLayoutCompat mboundView0;
    public long mDirtyFlags = -1L;

    public ContainerBodyRankBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for four slots, 0 to 3: root, title, footer and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ContainerBodyRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing inside the rank is watched, which is why
        // onFieldChange always reports no change.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[1], (RecyclerView) bindings[3],
                (MaterialTextView) bindings[2]);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind replaces any pending bits, because it covers them.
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
        // Variable id 4 is matched as a plain number; any other id is refused with false, so the
        // caller can tell that it was not handled.
        if (4 == variableId) {
            this.mRank = (RankResponse) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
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
        RankResponse rank = mRank;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null rank blanks both texts instead of leaving the previous page's text in place.
            TextViewBindingAdapter.setText(this.titleView, rank != null ? rank.getName() : null);
            TextViewBindingAdapter.setText(this.footerView, rank != null ? rank.getDescription() : null);
        }
    }
}
