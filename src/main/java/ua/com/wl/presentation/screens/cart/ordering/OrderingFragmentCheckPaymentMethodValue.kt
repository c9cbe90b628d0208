/*
 * Once a shop is fetched, watches the cart items and clears the payment method when any item is
 * weighted and the shop's method is ONLINE.
 */
package ua.com.wl.presentation.screens.cart.ordering

import app.databinding.card.Offer
import app.cart.Shop
import ordering.support.PreOrderFormField
import com.google.firebase.perf.util.URLWhitelist
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod

suspend fun OrderingFragment.checkPaymentMethodValue() {
    val viewModel = viewModel ?: return
    // When fetchShop yields null, no observer is registered.
    val shop = viewModel.fetchShop() ?: return

    this.viewModel?.cartItems?.observe(this) { offers ->
        handleCartOffers(offers, shop)
    }
}

/**
 * Логика валидации способа оплаты.
 */
private fun OrderingFragment.handleCartOffers(offers: List<Offer>, shop: Shop) {
    // An isWeight of null counts as not weighted, just like false.
    val hasWeightedItems = offers.any { it.isWeight == true }
    val paymentMethod = shop.workingHours?.paymentMethod

    // Example: for items with isWeight null and true under ONLINE, PaymentMethod(null) is sent;
    // with workingHours null nothing is sent.
    if (hasWeightedItems && paymentMethod == PreOrderPaymentMethod.ONLINE) {
        viewModel?.uiEvents?.let { URLWhitelist.X3(it, PreOrderFormField.PaymentMethod(null)) }
    }
}
