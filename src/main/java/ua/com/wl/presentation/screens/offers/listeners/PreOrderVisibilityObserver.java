package ua.com.wl.presentation.screens.offers.listeners;

import app.extensions.AppExtensions;
import com.google.android.material.textview.MaterialTextView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.card.Offer;
import app.databinding.OfferItemBinding;

import ua.com.wl.presentation.screens.offers.OffersAdapter;
import ua.com.wl.presentation.screens.offers.OffersAdapter$OfferItemViewHolder$onSafeBind$5$1;
import ua.com.wl.presentation.screens.offers.OffersAdapter$OfferItemViewHolder$onSafeBind$5$2;

/**
 * Watches the pre-order flag for one offer row and wires the quantity buttons when it becomes
 * true.
 */
public final class PreOrderVisibilityObserver implements Observer {
    public final OffersAdapter adapter;
    public final OffersAdapter.OfferItemViewHolder holder;
    public final Offer item;

    public PreOrderVisibilityObserver(OffersAdapter.OfferItemViewHolder offerItemViewHolder, OffersAdapter offersAdapter, Offer offer) {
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
        // The visibility state is updated before the null check, so it receives the value even
        // when the checks below throw.
        AppExtensions.updateValue(offerItemViewHolder.visibilityState, isPreOrderAllowed);
        // A null emission fails here, so the source must never post null.
        Intrinsics.checkNotNullExpressionValue(isPreOrderAllowed, "isPreOrderAllowed");
        // Nothing is detached when the flag turns false; handlers attached on an earlier true
        // emission stay in place.
        if (isPreOrderAllowed.booleanValue()) {
            MaterialTextView incTextView = ((OfferItemBinding) offerItemViewHolder.binding).incTextView;
            Intrinsics.checkNotNullExpressionValue(incTextView, "binding.incTextView");
            // Each true emission attaches a new click handler to the increment and decrement
            // views, bound to the holder's lifecycle.
            AppExtensions.onClickDebounce(incTextView, 0L, 0L, false, offerItemViewHolder.lifecycle, new OffersAdapter$OfferItemViewHolder$onSafeBind$5$1(offersAdapter, offer, null));
            MaterialTextView decTextView = ((OfferItemBinding) offerItemViewHolder.binding).decTextView;
            Intrinsics.checkNotNullExpressionValue(decTextView, "binding.decTextView");
            AppExtensions.onClickDebounce(decTextView, 0L, 0L, false, offerItemViewHolder.lifecycle, new OffersAdapter$OfferItemViewHolder$onSafeBind$5$2(offersAdapter, offer, null));
        }
    }
}
