/*
 * Handles a Boolean pre-order flag for one offer row in the same way as PreOrderToggleObserver,
 * except that it uses the onSafeBind$5 callback classes. The flag is always forwarded to
 * URLWhitelist.d4 along with the holder's visibilityState. The increment and decrement text views
 * are passed to URLWhitelist.a0 only when the flag is true. A false value changes neither text
 * view.
 */
package ua.com.wl.presentation.screens.offers.listeners;

import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.perf.util.URLWhitelist;

import d.q.Observer;

import h.s.b.Intrinsics;

import app.databinding.card.Offer;
import app.databinding.OfferItemBinding;

import ua.com.wl.presentation.screens.offers.OffersAdapter;
import ua.com.wl.presentation.screens.offers.OffersAdapter$OfferItemViewHolder$onSafeBind$5$1;
import ua.com.wl.presentation.screens.offers.OffersAdapter$OfferItemViewHolder$onSafeBind$5$2;

public final class PreOrderVisibilityObserver implements Observer {
    public final OffersAdapter adapter;
    public final OffersAdapter.OfferItemViewHolder holder;
    public final Offer item;

    /**
     * Callers must pass the holder first, then the adapter, then the offer.
     */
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
        // A null emission would fail at the booleanValue unboxing below.
        final Boolean isPreOrderAllowed = (Boolean) obj;
        int defaultFlag = OffersAdapter.OfferItemViewHolder.DEFAULT_FLAG;
        Intrinsics.f(offerItemViewHolder, "this$0");
        Intrinsics.f(offersAdapter, "this$1");
        Intrinsics.f(offer, "$item");
        URLWhitelist.d4(offerItemViewHolder.visibilityState, isPreOrderAllowed);
        Intrinsics.e(isPreOrderAllowed, "isPreOrderAllowed");
        // incTextView pairs with onSafeBind$5$1 and decTextView with onSafeBind$5$2. Both receive
        // the adapter and the offer captured at construction, and the lifecycle comes from the
        // holder.
        if (isPreOrderAllowed.booleanValue()) {
            MaterialTextView incTextView = ((OfferItemBinding) offerItemViewHolder.binding).incTextView;
            Intrinsics.e(incTextView, "binding.incTextView");
            URLWhitelist.a0(incTextView, 0L, 0L, false, offerItemViewHolder.lifecycle, new OffersAdapter$OfferItemViewHolder$onSafeBind$5$1(offersAdapter, offer, null), 7);
            MaterialTextView decTextView = ((OfferItemBinding) offerItemViewHolder.binding).decTextView;
            Intrinsics.e(decTextView, "binding.decTextView");
            URLWhitelist.a0(decTextView, 0L, 0L, false, offerItemViewHolder.lifecycle, new OffersAdapter$OfferItemViewHolder$onSafeBind$5$2(offersAdapter, offer, null), 7);
        }
    }
}
