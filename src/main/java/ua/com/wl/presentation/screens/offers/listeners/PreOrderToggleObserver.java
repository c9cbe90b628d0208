/*
 * Responds to a Boolean pre-order flag for one offer row. The holder, the adapter and the offer
 * are captured at construction. On each change the flag is passed to URLWhitelist.d4 with the
 * holder's visibilityState. Only when the flag is true are the row's incTextView and decTextView
 * passed to URLWhitelist.a0, each with the holder's lifecycle and its own callback built from the
 * adapter and the offer. A false flag leaves both text views untouched here.
 */
package ua.com.wl.presentation.screens.offers.listeners;

import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.perf.util.URLWhitelist;

import d.q.Observer;

import h.s.b.Intrinsics;

import app.databinding.card.Offer;
import app.databinding.OfferItemBinding;

import ua.com.wl.presentation.screens.offers.OffersAdapter;
import ua.com.wl.presentation.screens.offers.OffersAdapter$OfferItemViewHolder$onSafeBind$3$1;
import ua.com.wl.presentation.screens.offers.OffersAdapter$OfferItemViewHolder$onSafeBind$3$2;

public final class PreOrderToggleObserver implements Observer {
    public final OffersAdapter adapter;
    public final OffersAdapter.OfferItemViewHolder holder;
    public final Offer item;

    /**
     * The parameter order (holder, adapter, offer) is not the order the fields are declared in, so
     * callers must keep to this order.
     */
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
        // Unboxing with booleanValue later throws on a null value, so the source must emit
        // non-null Booleans.
        final Boolean isPreOrderAllowed = (Boolean) obj;
        int defaultFlag = OffersAdapter.OfferItemViewHolder.DEFAULT_FLAG;
        Intrinsics.f(offerItemViewHolder, "this$0");
        Intrinsics.f(offersAdapter, "this$1");
        Intrinsics.f(offer, "$item");
        URLWhitelist.d4(offerItemViewHolder.visibilityState, isPreOrderAllowed);
        Intrinsics.e(isPreOrderAllowed, "isPreOrderAllowed");
        // Each text view gets a separate callback class: onSafeBind$3$1 for incTextView and
        // onSafeBind$3$2 for decTextView. Both take the adapter, the offer and null.
        if (isPreOrderAllowed.booleanValue()) {
            MaterialTextView incTextView = ((OfferItemBinding) offerItemViewHolder.binding).incTextView;
            Intrinsics.e(incTextView, "binding.incTextView");
            URLWhitelist.a0(incTextView, 0L, 0L, false, offerItemViewHolder.lifecycle, new OffersAdapter$OfferItemViewHolder$onSafeBind$3$1(offersAdapter, offer, null), 7);
            MaterialTextView decTextView = ((OfferItemBinding) offerItemViewHolder.binding).decTextView;
            Intrinsics.e(decTextView, "binding.decTextView");
            URLWhitelist.a0(decTextView, 0L, 0L, false, offerItemViewHolder.lifecycle, new OffersAdapter$OfferItemViewHolder$onSafeBind$3$2(offersAdapter, offer, null), 7);
        }
    }
}
