/*
 * Lets the user choose a payment method for a pre-order. The work runs in the fragment's lifecycle
 * scope after the shop is fetched. Online payment is dropped when the cart holds weight items, and
 * the previous choice is mapped into the filtered list. The picked method is sent to uiEvents as a
 * PreOrderFormField.
 */
package ua.com.wl.presentation.screens.cart.ordering

import kotlinx.coroutines.channels.trySendBlocking
import android.view.View
import androidx.lifecycle.lifecycleScope
import ordering.support.PreOrderFormField
import ua.com.wl.presentation.screens.cart.ordering.OrderingFragment.Companion.showDeliveryTypeDialog
import io.uployal.barleyandhops.R
import kotlinx.coroutines.launch
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod

internal fun OrderingFragment.showPaymentMethodDialog(v: View) {
    lifecycleScope.launch {
        val viewModel = viewModel ?: return@launch
        val shop = viewModel.fetchShop() ?: return@launch
        // `== true` treats a null isWeight as a non-weight item.
        val weightItems = this@showPaymentMethodDialog.viewModel?.cartItems?.value?.filter { it.isWeight == true }
        val context = requireContext()
        // `selected` is an index into the unfiltered methods list.
        val (selected, methods) = paymentMethods(shop, context)
        // Online payment is not offered while the cart holds weight items
        val methodsFiltered = if (weightItems.isNullOrEmpty()) methods else {
            methods.filter { it.paymentMethod != PreOrderPaymentMethod.ONLINE }
        }
        if (methodsFiltered.isNotEmpty()) {
            showDeliveryTypeDialog(
                title = getString(R.string.ordering_tip_select_payment_method),
                checkedItem = methods.getOrNull(selected)?.let { methodsFiltered.indexOf(it) } ?: -1,
                items = methodsFiltered.map { it.localizedName }
            ) { _, which, _ ->
                this@showPaymentMethodDialog.viewModel?.uiEvents?.let {
                    // `which` indexes methodsFiltered, the list that was shown, not methods. The
                    // result of the send is ignored.
                    it.trySendBlocking(PreOrderFormField.PaymentMethod(methodsFiltered[which].paymentMethod))
                }
            }
        }
    }
}
