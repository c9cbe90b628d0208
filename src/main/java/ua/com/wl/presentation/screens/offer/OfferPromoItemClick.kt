package ua.com.wl.presentation.screens.offer

import android.view.View
import app.offer.promotion.OfferPromotion
import offer.ui.OfferPromosAdapter

/**
 * Click handler for an offer promo item view: passes [item] to
 * [OfferPromosAdapter.clickListener], if one is set.
 */
fun notifyOfferPromoItemClick(adapter: OfferPromosAdapter, item: OfferPromotion): suspend (View) -> Unit = {
    adapter.clickListener?.invoke(item)
}
