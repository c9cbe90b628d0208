package ua.com.wl.presentation.screens.offers.listeners;

import app.extensions.AppExtensions;
import com.google.android.material.textview.MaterialTextView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.card.Offer;
import app.databinding.OfferItemBinding;

import ua.com.wl.presentation.screens.offers.OffersAdapter;
import ua.com.wl.presentation.screens.offers.OffersAdapter$OfferItemViewHolder$onSafeBind$3$1;
import ua.com.wl.presentation.screens.offers.OffersAdapter$OfferItemViewHolder$onSafeBind$3$2;

/**
 * Same shape as the visibility observer, but the button handlers come from a different bind step;
 * keep the two in step when changing either.
 */
public final class PreOrderToggleObserver implements Observer {
    public final OffersAdapter adapter;
    public final OffersAdapter.OfferItemViewHolder holder;
    public final Offer item;

    public PreOrderToggleObserver(OffersAdapter.OfferItemViewHolder offerItemViewHolder, OffersAdapter offersAdapter, Offer offer) {
        this.holder = offerItemViewHolder;
        this.adapter = offersAdapter;
        this.item = offer;
    }

    @Override // d.q.Observer
    public final void onChanged(Object obj) {
        final OffersAdapter.OfferItemViewHolder offerItemViewHolder = this.holder;
        final OffersAdapter offersAdapter = this.adapter;
        final Offer offer = this.item;
        final Boolean isPreOrderAllowed = (Boolean) obj;
        int defaultFlag = OffersAdapter.OfferItemViewHolder.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(offerItemViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(offersAdapter, "this$1");
        Intrinsics.checkNotNullParameter(offer, "$item");
        // The state is written before the flag is null-checked, so a null value still reaches it
        // before the check throws.
        AppExtensions.updateValue(offerItemViewHolder.visibilityState, isPreOrderAllowed);
        Intrinsics.checkNotNullExpressionValue(isPreOrderAllowed, "isPreOrderAllowed");
        // Only a true value attaches handlers, and repeated true emissions attach them again each
        // time.
        if (isPreOrderAllowed.booleanValue()) {
            MaterialTextView incTextView = ((OfferItemBinding) offerItemViewHolder.binding).incTextView;
            Intrinsics.checkNotNullExpressionValue(incTextView, "binding.incTextView");
            AppExtensions.onClickDebounce(incTextView, 0L, 0L, false, offerItemViewHolder.lifecycle, new OffersAdapter$OfferItemViewHolder$onSafeBind$3$1(offersAdapter, offer, null));
            MaterialTextView decTextView = ((OfferItemBinding) offerItemViewHolder.binding).decTextView;
            Intrinsics.checkNotNullExpressionValue(decTextView, "binding.decTextView");
            AppExtensions.onClickDebounce(decTextView, 0L, 0L, false, offerItemViewHolder.lifecycle, new OffersAdapter$OfferItemViewHolder$onSafeBind$3$2(offersAdapter, offer, null));
        }
    }
}
