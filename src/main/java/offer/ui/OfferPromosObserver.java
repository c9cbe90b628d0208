/*
 * Builds the list of promotions to show whenever the offer changes, then hands it to submitPromos
 * in a coroutine on the fragment's lifecycle scope. A discount promotion, when present, is added
 * before the cash-back one, and that order becomes the order of the submitted list. An offer with
 * no active promotion, or with neither kind, submits nothing and leaves the previous list as it
 * was.
 */
package offer.ui;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import app.offer.promotion.OfferPromos;
import app.offer.promotion.OfferPromotion;
import app.databinding.card.Offer;


import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import ua.com.wl.presentation.screens.offer.OfferFragment;
import ua.com.wl.presentation.screens.offer.SubmitPromosKt;

public final class OfferPromosObserver implements Observer {
    public final OfferFragment fragment;

    public OfferPromosObserver(OfferFragment offerFragment) {
        this.fragment = offerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        OfferFragment offerFragment = this.fragment;
        // The offer is dereferenced without a null check, so this observer expects a non-null
        // emission.
        Offer offer = (Offer) obj;
        Intrinsics.checkNotNullParameter(offerFragment, "this$0");
        if (offer.hasActivePromotion()) {
            ArrayList<OfferPromotion> arrayList = new ArrayList<>();
            if (offer.hasDiscountPromotion()) {
                OfferPromos offerPromos = offer.promotions;
                // checkNotNull asserts non-null: the has... checks are expected to guarantee that
                // promotions and the entry exist, otherwise this throws.
                Intrinsics.checkNotNull(offerPromos);
                OfferPromotion offerPromotion = offerPromos.discount;
                Intrinsics.checkNotNull(offerPromotion);
                arrayList.add(offerPromotion);
            }
            if (offer.hasCashBackPromotion()) {
                OfferPromos offerPromos2 = offer.promotions;
                Intrinsics.checkNotNull(offerPromos2);
                OfferPromotion offerPromotion2 = offerPromos2.cashBack;
                Intrinsics.checkNotNull(offerPromotion2);
                arrayList.add(offerPromotion2);
            }
            // An empty list is never submitted. For example, an active promotion that is neither a
            // discount nor a cash-back leaves the shown list untouched.
            if (!arrayList.isEmpty()) {
                // lifecycleScope cancels the submission if the fragment's lifecycle ends first.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(offerFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SubmitPromosKt.submitPromos(offerFragment, arrayList, continuation));
            }
        }
    }
}
