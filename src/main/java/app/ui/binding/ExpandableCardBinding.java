/*
 * Binds a FAQ item to an expandable card: setVariable stores the item and marks it dirty, and
 * executeBindings later copies the item's text into the two text views. dirtyFlags is shared state
 * guarded by the object's lock; bit 1 marks a new item and bit 2 a full invalidation.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import ua.com.wl.presentation.screens.faq2.FaqItem;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.uployal.barleyandhops.BR;
import io.uployal.barleyandhops.R;

public class ExpandableCardBinding extends CardItemBinding {

    /**
     * Puts the icon and expand/collapse image views in slots 3 and 4 of the five-slot array that
     * mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1;

    public ExpandableCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Views are mapped once and handed over as an array.
    private ExpandableCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes the card, slot 2 the title and slot 1 the subtitle; the two image slots
        // are passed on but not kept.
        super(
                bindingComponent, root, 0,
                (MaterialCardView) bindings[0],
                (MaterialTextView) bindings[2],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[3],
                (MaterialTextView) bindings[1]
        );
        this.card.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        // Tagging the root lets this binding be found from its view; invalidateAll then schedules
        // the first bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String title;
        String subtitle;
        // Copying and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FaqItem item = this.item;
        title = null;
        subtitle = null;
        if ((dirtyFlags & 3L) != 0L && item != null) {
            title = item.getTitle();
            subtitle = item.getDescription();
        }
        // Mask 3 covers both bits: after setVariable alone the flags are 1, 1 & 3 is nonzero, and
        // the texts are rebound. With a null item both views get null text. The title view
        // receives the description and the subtitle view the title.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.title, subtitle);
            TextViewBindingAdapter.setText(this.subtitle, title);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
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

    // Variable id 4 binds the item shown by this card.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            this.item = (FaqItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            // Other ids are refused, so the caller knows this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_image_view, 3);
        sViewsWithIds.put(R.id.expand_collapse_image_view, 4);
    }
}
