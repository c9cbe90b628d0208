/*
 * Keeps two dirty bits under the binding's own lock: 0x1 for a new shop and 0x2 for a full
 * invalidation. setVariable and invalidateAll set a bit and request a rebind. executeBindings
 * takes and clears the bits in one locked step, then copies the name, address and logo URL into
 * the views. Any other variable id is refused, and no observable fields are watched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.uployal.barleyandhops.R;

import app.cart.Shop;
import app.ui.binding2.ImageBindingAdapters;

/**
 * Binds item_shop_selector, one shop of the shop selector: the card is the root, variable 4 is the
 * shop, whose name fills binding_1, address binding_2 and logo (looked up by id, as the button is) its
 * thumbLogoUrl, as the shops list's row loads it.
 */
public class LantaZoItemBindingImpl extends ShopItemBinding {

    /**
     * Slots 3 and 4 are the logo and the favourite button; slots 0 to 2 come from binding tags
     * instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.logo_image, 3);
        sViewsWithIds.put(R.id.favorite_button, 4);
    }

    public final MaterialTextView mboundView1;
    public final MaterialTextView mboundView2;
    public long mDirtyFlags = -1L;

    public LantaZoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LantaZoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (AppCompatImageButton) bindings[4],
                (AppCompatImageView) bindings[3]);
        // The binding tags are only needed by mapBindings, so clearing them leaves the views' tags
        // free.
        this.cardView.setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 marks everything stale, and the 0x3 mask in executeBindings lets it
            // through, so all three views are rewritten even while the shop is still null.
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
            // This cast is unchecked, so a value of another type throws ClassCastException here.
            this.item = (Shop) variable;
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
        Shop item = this.item;
        // Mask 0x3 covers both bits. For example, after setVariable(4, shop) the flags hold 0x1
        // and all three views update; a null shop clears both texts and passes null to the image
        // loader.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.name : null);
            TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.address : null);
            ImageBindingAdapters.loadImage(this.logoImage, item != null ? item.thumbLogoUrl : null);
        }
    }
}
