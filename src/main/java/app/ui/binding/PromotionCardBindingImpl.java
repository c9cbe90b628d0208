/*
 * Binds an OfferPromotion to a promotion card. Setting the variable stores the offer and sets bit
 * 1, and invalidateAll sets bit 2. Whenever either bit is set, executeBindings formats the percent
 * and the criteria's date range into strings and pushes them, together with the name, to the text
 * views. PromotionBindings then sets the type icon, the type label and the text colours from the
 * whole promotion. A null promotion, criteria or date range leaves the derived values null rather
 * than failing.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.uployal.barleyandhops.R;

import app.model.order.criteria.DateRange;
import app.model.order.criteria.PromotionCriteria;
import app.offer.promotion.OfferPromotion;
import app.ui.binding2.PromotionBindings;

public class PromotionCardBindingImpl extends PromotionCardBinding {
    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only percent_layout is found by id, into slot 6; slots 0 to 5 come from the layout's
        // bound views.
        sViewsWithIds.put(R.id.percent_layout, 6);
    }

    public PromotionCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots in all, with slot 0, the card, serving as the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PromotionCardBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (MaterialCardView) bindings[0],
                (MaterialTextView) bindings[2],
                (View) bindings[5],
                (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[4],
                (LinearLayoutCompat) bindings[6],
                (MaterialTextView) bindings[3]
        );
        this.card.setTag(null);
        this.titleView.setTag(null);
        this.divider.setTag(null);
        this.valueView.setTag(null);
        this.dateView.setTag(null);
        this.descriptionView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int bindingField, Object object, int bindings) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        // The variable id is matched here as a literal rather than through BR.
        if (4 == variableId) {
            this.mOffer = (OfferPromotion) variable;
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            handled = true;
        }

        return handled;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OfferPromotion promotion = this.mOffer;
        String percent = null;
        PromotionCriteria criteria = null;
        int rangeVisibility = 0;
        String percentText = null;
        DateRange dateRange = null;
        long changedFlags = dirtyFlags & 3L;
        String name = null;
        String upper = null;
        String lower = null;
        String rangeText = null;
        if (changedFlags != 0L) {
            if (promotion != null) {
                percent = promotion.percent;
                name = promotion.name;
                criteria = promotion.criteria;
            }

            // The percent string is formatted even when the promotion or its percent is null, so
            // the description always receives some formatted text.
            percentText = this.descriptionView.getResources().getString(R.string.format_string_percents, percent);
            if (criteria != null) {
                dateRange = criteria.getDateRange();
            }

            boolean hasDateRange = dateRange != null;
            if (changedFlags != 0L) {
                if (hasDateRange) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if (dateRange != null) {
                upper = dateRange.getUpper();
                lower = dateRange.getLower();
            }

            // INVISIBLE keeps the range line's space when the criteria have no date range, so the
            // card's layout does not shift.
            rangeVisibility = hasDateRange ? View.VISIBLE : View.INVISIBLE;
            // Lower comes before upper in the format arguments. Without a range, both are null,
            // but the string is still built and set on a hidden view.
            rangeText = titleView.getResources().getString(R.string.format_string_dates_range, lower, upper);
        }

        if ((dirtyFlags & 3L) != 0L) {
            // titleView receives the date range and its visibility, valueView the name, dateView
            // the promotion type label, and descriptionView the percent text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, rangeText);
            this.titleView.setVisibility(rangeVisibility);
            // The PromotionBindings helpers receive the promotion itself, which may be null.
            PromotionBindings.bindPromotionTypeIcon(this.divider, promotion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, name);
            PromotionBindings.bindPromotionTypeString(this.dateView, promotion);
            PromotionBindings.setPromotionTypeTextColor(this.dateView, promotion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, percentText);
            PromotionBindings.setPromotionTypeTextColor(this.descriptionView, promotion);
        }

    }
}
