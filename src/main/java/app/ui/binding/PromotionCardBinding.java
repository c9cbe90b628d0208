/*
 * Holds the views of a promotion card, which are a title, divider, value, date and description
 * inside a MaterialCardView, together with the OfferPromotion the card is for. The constructor
 * only stores the views it receives, and mOffer is public and left for callers or subclasses to
 * assign.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.offer.promotion.OfferPromotion;

public abstract class PromotionCardBinding extends ViewDataBinding {

    public final com.google.android.material.card.MaterialCardView card;

    public final com.google.android.material.textview.MaterialTextView titleView;

    public final View divider;

    public final com.google.android.material.textview.MaterialTextView valueView;

    public final com.google.android.material.textview.MaterialTextView dateView;

    public final com.google.android.material.textview.MaterialTextView descriptionView;

    /**
     * Starts null. Nothing in this class sets it or refreshes the views when it is assigned.
     */
    public OfferPromotion mOffer;

    public PromotionCardBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView card, com.google.android.material.textview.MaterialTextView titleView, View divider, com.google.android.material.textview.MaterialTextView valueView, com.google.android.material.textview.MaterialTextView dateView, androidx.appcompat.widget.LinearLayoutCompat linearLayout, com.google.android.material.textview.MaterialTextView descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.titleView = titleView;
        this.divider = divider;
        this.valueView = valueView;
        this.dateView = dateView;
        this.descriptionView = descriptionView;
    }

}
