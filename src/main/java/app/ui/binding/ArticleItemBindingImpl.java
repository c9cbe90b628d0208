/*
 * Binds a Rubric's name and short description into the card's title and description texts. The
 * constructor maps the inflated layout into views, tags the root with this binding and schedules a
 * full pass. setVariable stores a new item and sets bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings later consumes both bits. Every dirty-flag read and write happens under
 * synchronized(this), so flags raised during a pass are kept for the next one.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.uployal.barleyandhops.BR;
import io.uployal.barleyandhops.R;

import n.a.a.f.d.b.r.rubric.Rubric;

public class ArticleItemBindingImpl extends ArticleItemBinding {

    /**
     * Views found by id rather than by binding tag, each mapped to its slot in the mapBindings
     * array: the thumbnail goes to slot 3 and the read-more text to slot 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.thumb_image_view, 3);
        sViewsWithIds.put(R.id.read_more_text_view, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports work until the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ArticleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of five slots, and the private constructor casts each slot to
        // the view type the base class expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ArticleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialCardView) bindings[0],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[4],
                (AppCompatImageView) bindings[3]);
        this.card.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding for the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (BR.item == variableId) {
            this.item = (Rubric) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies property listeners and posts a rebind; the texts change only when
            // executeBindings runs.
            notifyPropertyChanged(4);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Rubric articleItem = item;
        String articleItemShortDescription = null;
        // Bit 0x1 (item set) and bit 0x2 (full invalidation) both require the texts to be
        // refreshed. Example: after setVariable the flags are 0x1, and 0x1 & 0x3 = 1, so both
        // texts are rewritten.
        long itemDirtyFlags = dirtyFlags & 0x3L;
        String articleItemName;

        // A null item leaves both strings null, which clears both texts instead of keeping the old
        // ones.
        if (itemDirtyFlags != 0 && articleItem != null) {
            articleItemName = articleItem.getName();
            articleItemShortDescription = articleItem.getShortDescription();
        } else {
            articleItemName = null;
        }
        if (itemDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, articleItemShortDescription);
            TextViewBindingAdapter.setText(this.titleText, articleItemName);
        }
    }
}
