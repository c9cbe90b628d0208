/*
 * Fills a promotion card from an Offer: current and struck-through old prices, discount, cash-back
 * and title labels, name, outcome text, a badge container, and an image whose visibility follows
 * the offer's permissions. setVariable with id 4 stores the offer and marks bit 0x1, invalidateAll
 * marks 0x2, and executeBindings writes all views whenever either bit is set. No field is
 * observed, so a changed offer reaches the views only when it is set again or the binding is
 * invalidated.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.AppOpsManagerCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.uployal.barleyandhops.R;

import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionOverallType;

import app.offer.OfferPermissions;
import app.databinding.card.Offer;
import app.ui.binding2.PromotionBindingAdapters;
import app.ui.binding2.TextBindingsKt;

public class PromotionItemBinding extends CardItemBinding {

    public static final SparseIntArray ID_VIEW_MAP;
    static {
        ID_VIEW_MAP = new SparseIntArray();
        // The thumb image view has no binding expression, so it is found by id and placed in slot
        // 10.
        ID_VIEW_MAP.put(R.id.thumb_image_view, 10);
    }

    public long mDirtyFlags = -1L;
    public final MaterialTextView titleText;
    public final MaterialTextView discountLabel;
    public final MaterialTextView cashBackLabel;
    public final AppCompatImageView thumbImage;
    public final MaterialTextView nameText;
    public final MaterialTextView dateText;
    public final FrameLayout badgeContainer;
    public final MaterialTextView oldPriceText;
    public final MaterialTextView priceText;

    public PromotionItemBinding(d.k.e_2 bindingComponent, View root) {
        // Eleven slots: 0 the card root, 1 to 9 the tagged views, and 10 the id-mapped image;
        // there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, ID_VIEW_MAP));
    }

    private PromotionItemBinding(d.k.e_2 bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing here is observed for changes.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[0]
                , (AppCompatImageView) bindings[10]
                );
        this.cardView.setTag(null);
        this.titleText = (MaterialTextView) bindings[1];
        this.titleText.setTag(null);
        this.discountLabel = (MaterialTextView) bindings[2];
        this.discountLabel.setTag(null);
        this.cashBackLabel = (MaterialTextView) bindings[3];
        this.cashBackLabel.setTag(null);
        this.thumbImage = (AppCompatImageView) bindings[4];
        this.thumbImage.setTag(null);
        this.nameText = (MaterialTextView) bindings[5];
        this.nameText.setTag(null);
        this.dateText = (MaterialTextView) bindings[6];
        this.dateText.setTag(null);
        this.badgeContainer = (FrameLayout) bindings[7];
        this.badgeContainer.setTag(null);
        this.oldPriceText = (MaterialTextView) bindings[8];
        this.oldPriceText.setTag(null);
        this.priceText = (MaterialTextView) bindings[9];
        this.priceText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The offer last passed to setVariable; it may be null.
        Offer offer = contentBinding;
        int thumbImageVisibility = View.VISIBLE;
        // 3 is the mask of both source bits: 0x1 for the offer being set and 0x2 for a full
        // invalidate.
        long offerDirtyFlags = dirtyFlags & 3L;
        OfferPermissions permissions;
        String outcome;
        String name;
        String priceString;
        int oldPriceVisibility;
        String oldPriceString;
        int dateVisibility;
        int badgeVisibility;
        boolean preOrderNotAllowed;
        if (offerDirtyFlags != 0L) {
            String displayLabel;
            boolean hasAnyPromotion;
            Boolean isPriceHidden;
            String variantLabel;
            // With a null offer every text is null, and hasAnyPromotion is false, so the old price
            // is GONE; the unboxed flags below become false.
            if (offer != null) {
                // read offer.displayLabel
                displayLabel = offer.getDisplayLabel();
                // read offer.hasAnyPromotion
                hasAnyPromotion = offer.hasAnyPromotion();
                // read offer.permissions
                permissions = offer.permissions;
                // read offer.outcome
                outcome = offer.outcome;
                // read offer.name
                name = offer.name;
                // read offer.isPriceHidden
                isPriceHidden = offer.isPriceHidden;
                // read offer.variantLabel
                variantLabel = offer.getVariantLabel();
            } else {
                displayLabel = null;
                hasAnyPromotion = false;
                permissions = null;
                name = null;
                isPriceHidden = null;
                outcome = null;
                variantLabel = null;
            }
            if (offerDirtyFlags != 0L) {
                // Bits from 4 upward only record branches; of them, only 8 (pre-order not allowed)
                // is tested later.
                dirtyFlags |= hasAnyPromotion ? 512L : 256L;
            }
            priceString = priceText.getResources().getString(R.string.format_string_currency, displayLabel);
            oldPriceVisibility = hasAnyPromotion ? View.VISIBLE : View.GONE;
            boolean outcomeEmpty = TextUtils.isEmpty(outcome);
            // safeUnbox turns a null Boolean into false, so an unknown hidden flag leaves the
            // badge visible.
            boolean priceHidden = ViewDataBinding.safeUnbox(isPriceHidden);
            oldPriceString = oldPriceText.getResources().getString(R.string.format_string_currency, variantLabel);
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= priceHidden ? 32L : 16L;
            }
            Boolean preOrderAllowed = permissions != null ? permissions.isPreOrderAllowed : null;
            boolean hasOutcome = !outcomeEmpty;
            // INVISIBLE rather than GONE keeps the date line's space when there is no outcome
            // text; a non-empty outcome switches it to VISIBLE.
            dateVisibility = View.INVISIBLE;
            // A hidden price makes the badge INVISIBLE, so it still takes its space.
            badgeVisibility = priceHidden ? View.INVISIBLE : View.VISIBLE;
            // A missing permissions object or flag counts as pre-order not allowed.
            boolean preOrderAllowedValue = ViewDataBinding.safeUnbox(preOrderAllowed);
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasOutcome ? 2048L : 1024L;
            }
            if (hasOutcome) {
                dateVisibility = View.VISIBLE;
            }
            preOrderNotAllowed = !preOrderAllowedValue;
            if ((dirtyFlags & 3L) != 0L) {
                if (preOrderNotAllowed) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        } else {
            // Fallbacks for a pass with no source bit; every view write below is gated on mask 3,
            // so they are never shown.
            preOrderNotAllowed = false;
            priceString = null;
            oldPriceString = null;
            oldPriceVisibility = View.VISIBLE;
            permissions = null;
            name = null;
            badgeVisibility = View.VISIBLE;
            outcome = null;
            dateVisibility = View.VISIBLE;
        }
        boolean deliveryAllowed;
        // The delivery permission is read only when bit 8 was set, that is, when pre-order is not
        // allowed.
        if ((dirtyFlags & 8L) != 0L) {
            // read offer.permissions.isDeliveryAllowed
            deliveryAllowed = ViewDataBinding.safeUnbox(permissions != null ? permissions.isDeliveryAllowed : null);
        } else {
            deliveryAllowed = false;
        }
        long bindDirtyFlags = dirtyFlags & 3L;
        // Example: pre-order false and delivery true give a VISIBLE image; pre-order true forces
        // deliveryAllowed to false and gives GONE; null permissions read both flags as false and
        // also give GONE.
        if (bindDirtyFlags != 0L) {
            // the icon is shown only when pre-order is not allowed but delivery is
            if (!preOrderNotAllowed) {
                deliveryAllowed = false;
            }
            if (bindDirtyFlags != 0L) {
                dirtyFlags |= deliveryAllowed ? 128L : 64L;
            }
            thumbImageVisibility = deliveryAllowed ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The title label uses the UNDEFINED type with a true flag, while the discount and
            // cash-back labels below use their own types with a false flag; each receives the
            // offer even when it is null.
            PromotionBindingAdapters.setPromotionLabel(this.titleText, offer, PromotionOverallType.UNDEFINED, Boolean.TRUE);
            MaterialTextView discountView = this.discountLabel;
            PromotionOverallType discountType = PromotionOverallType.DISCOUNT;
            Boolean showTitle = Boolean.FALSE;
            PromotionBindingAdapters.setPromotionLabel(discountView, offer, discountType, showTitle);
            PromotionBindingAdapters.setPromotionLabel(this.cashBackLabel, offer, PromotionOverallType.CASH_BACK, showTitle);
            this.thumbImage.setVisibility(thumbImageVisibility);
            AppOpsManagerCompat.w0(this.nameText, name);
            AppOpsManagerCompat.w0(this.dateText, outcome);
            this.dateText.setVisibility(dateVisibility);
            this.badgeContainer.setVisibility(badgeVisibility);
            this.oldPriceText.setVisibility(oldPriceVisibility);
            // The old price goes through a strikethrough text adapter rather than a plain text
            // set.
            TextBindingsKt.setStrikethroughText(this.oldPriceText, oldPriceString);
            AppOpsManagerCompat.w0(this.priceText, priceString);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which lies inside mask 3, so the next pass
                // rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only while some bit is set; this binding has no included layouts to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Id 4 is the offer; other ids return false. The offer is stored without registering for
        // observation, so only this call or invalidateAll refreshes the views.
        if (4 == variableId) {
            contentBinding = (Offer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, no change ever arrives here, so this always declines.
        return false;
    }
}
