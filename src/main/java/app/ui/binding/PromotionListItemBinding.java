/*
 * Fills one promotion card from a PromotionItem. setVariable accepts variable id 4, stores the
 * item in preOrder and marks bit 0x1, and executeBindings writes the item's name and value into
 * the two bound texts. The other five views are found by id through sViewsWithIds and handed to
 * the base without bindings, so they keep whatever the adapter sets on them. A null item sets both
 * texts to null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.uployal.barleyandhops.R;

import app.api.response.promotion.PromotionItem;

/**
 * Binds item_promotion, one row of the promotions list: the card is the root, variable 4 is the
 * promotion, whose name fills the title (binding_1) and value the quantity text (binding_2); the
 * adapter loads the icon.
 */
public class PromotionListItemBinding extends PreOrderItemBinding {

    /**
     * Maps view ids to slots 3 to 7 of the bindings array. Slots 0 to 2 come from the root and the
     * binding_1 and binding_2 tags, for eight slots in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon_image, 3);
        sViewsWithIds.put(R.id.date_text, 4);
        sViewsWithIds.put(R.id.number_text, 5);
        sViewsWithIds.put(R.id.status_layout, 6);
        sViewsWithIds.put(R.id.status_view, 7);
    }

    public long mDirtyFlags = -1L;

    public PromotionListItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count 8 must be at least one more than the highest slot in sViewsWithIds, which is
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private PromotionListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's argument order differs from slot order: card 0, date 4, status
        // view 7, title 1, quantity 2, status layout 6, number 5, icon 3.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (MaterialTextView) bindings[4],
                (View) bindings[7], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2],
                (LinearLayoutCompat) bindings[6], (MaterialTextView) bindings[5], (AppCompatImageView) bindings[3]);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.quantityText.setTag(null);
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
        if (4 == variableId) {
            this.preOrder = (PromotionItem) variable;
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
        // The item is read once into a local, so both texts in this pass come from the same item
        // even if setVariable replaces preOrder meanwhile.
        PromotionItem item = this.preOrder;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, item != null ? item.getName() : null);
            TextViewBindingAdapter.setText(this.quantityText, item != null ? item.getValue() : null);
        }
    }
}
