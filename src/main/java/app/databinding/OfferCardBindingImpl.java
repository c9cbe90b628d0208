/*
 * Colours an offer card's stroke from the offer's isActive flag. setVariable with id 4 stores the
 * Chain, marks bit 1 and requests a rebind. executeBindings swaps the flags out under the lock
 * and, when bit 1 or the invalidate-all bit 2 is set, picks the enabled or disabled stroke colour
 * resource.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import io.uployal.barleyandhops.R;

import app.cart.Chain;

public class OfferCardBindingImpl extends OfferCardBindingBase {
    /**
     * The thumbnail and info button are found by id into slots 1 and 2; slot 0 is the card itself,
     * the layout root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.thumb_image_view, 1);
        sViewsWithIds.put(R.id.info_button, 2);
    }

    public OfferCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base binding
    private OfferCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes card, info button, thumbnail in that order, hence slots 0, 2,
        // 1.
        super(bindingComponent, root, 0,
                (MaterialCardView) bindings[0], (AppCompatImageButton) bindings[2], (AppCompatImageView) bindings[1]);

        this.card.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean offerBooleanFALSE = false;
        Chain offer = this.mOffer;
        int strokeColor = 0;

        long offerDirtyFlags = dirtyFlags & 3L;
        if (offerDirtyFlags != 0L) {
            if (offer != null) {
                // A null offer keeps the flag false, so a card with no offer gets the disabled
                // stroke.
                offerBooleanFALSE = offer.isActive;
            }

            if (offerDirtyFlags != 0L) {
                if (offerBooleanFALSE) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // Resolves the colour through the card's context; an active offer gives
            // colorSurfaceEnabledStroke and an inactive one colorSurfaceDisabledStroke.
            strokeColor = ViewDataBinding.getColorFromResource(this.card,
                    offerBooleanFALSE ? R.color.colorSurfaceEnabledStroke : R.color.colorSurfaceDisabledStroke);
        }

        // Written only when bit 1 or 2 is set, matching the branch that computed strokeColor, so
        // the default 0 is never applied.
        if ((dirtyFlags & 3L) != 0L) {
            this.card.setStrokeColor(strokeColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor's call replaces the initial -1 with this single bit.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here; changes to mOffer are picked up through setVariable.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean result;

        // 4 is the id of the offer variable
        if (4 == variableId) {
            this.mOffer = (Chain) variableValue;

            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(4);
            this.requestRebind();
            result = true;
        } else {
            result = false;
        }

        return result;
    }
}
