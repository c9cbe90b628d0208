/*
 * Shows the payment method on the ordering screen's text view and keeps it current as the shop
 * changes. Each shop emission filters the shop's methods against the cart. If exactly one method
 * is left, it is labelled in the primary caption color and sent to the view model's form events.
 * Otherwise the shop's working-hours method is shown, or a selection hint.
 */
package ua.com.wl.presentation.views.binding

import androidx.core.content.ContextCompat
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.channels.trySendBlocking
import ua.com.wl.presentation.screens.cart.ordering.paymentMethods
import io.uployal.barleyandhops.R
import kotlinx.coroutines.launch
import ordering.support.PreOrderFormField
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod
import ua.com.wl.presentation.screens.cart.ordering.OrderingFragment
import ua.com.wl.presentation.screens.cart.ordering.OrderingFragmentVM

fun setPaymentMethodValue(textView: MaterialTextView, fragment: OrderingFragment) {
    fragment.lifecycleScope.launch {
        // Each call adds another observer, which reruns on every non-null shop while the
        // fragment's view lifecycle is active.
        fragment.viewModel?.currentShop?.observe(fragment.viewLifecycleOwner) { shop ->
            if (shop != null) {
                // The cart is read once per shop emission; a null cart gives null, which the check
                // below treats like no weight products.
                val weightProducts = fragment.viewModel?.cartItems?.value?.filter {
                    it.isWeight == true
                }

                // Online payment is not offered when the cart holds weight products
                val priorPaymentMethod =
                    paymentMethods(shop, fragment.requireContext()).second.let { methods ->
                        if (weightProducts.isNullOrEmpty()) {
                            methods
                        } else {
                            methods.filterNot {
                                it.paymentMethod == PreOrderPaymentMethod.ONLINE
                            }
                        }
                    }

                // Example: cash and online offered with a weight item in the cart leaves only
                // cash, so cash is shown and sent as the form choice.
                if (priorPaymentMethod.size == 1) {
                    priorPaymentMethod[0].paymentMethod.let {
                        // Any method other than cash or card gets the online label.
                        when (it) {
                            PreOrderPaymentMethod.CASH -> {
                                Pair(R.string.ordering_text_payment_method_cash, R.color.colorTextCaptionPrimary)
                            }

                            PreOrderPaymentMethod.CARD -> {
                                Pair(R.string.ordering_text_payment_method_card, R.color.colorTextCaptionPrimary)
                            }

                            else -> {
                                Pair(R.string.ordering_text_payment_method_online, R.color.colorTextCaptionPrimary)
                            }
                        }
                    }.let {
                        textView.applyLabel(it)
                        // Only this single-method path sends the choice into the form events;
                        // nothing is sent when uiEvents is null.
                        fragment.viewModel?.uiEvents?.let { events ->
                            events.trySendBlocking(
                                PreOrderFormField.PaymentMethod(
                                    priorPaymentMethod[0].paymentMethod,
                                ),
                            )
                        }
                    }
                } else {
                    // With zero or several methods left, the shop's working-hours method is shown
                    // instead and no event is sent.
                    shop.workingHours?.paymentMethod.let {
                        when (it) {
                            PreOrderPaymentMethod.CASH -> {
                                Pair(R.string.ordering_text_payment_method_cash, R.color.colorTextCaptionPrimary)
                            }

                            PreOrderPaymentMethod.CARD -> {
                                Pair(R.string.ordering_text_payment_method_card, R.color.colorTextCaptionPrimary)
                            }

                            PreOrderPaymentMethod.ONLINE -> {
                                Pair(R.string.ordering_text_payment_method_online, R.color.colorTextCaptionPrimary)
                            }

                            else -> {
                                // A null workingHours or method, or any other value, shows the
                                // hint in the secondary caption color.
                                Pair(R.string.ordering_tip_select_payment_method, R.color.colorTextCaptionSecondary)
                            }
                        }
                    }.let {
                        textView.applyLabel(it)
                    }
                }
            }
        }
    }
}

private fun MaterialTextView.applyLabel(pair: Pair<Int, Int>) {
    SpannableString(context?.getString(pair.first)).apply {
        // The color span covers the whole string, from 0 to its length; exclusive ends keep text
        // inserted at either edge uncolored.
        setSpan(
            context?.let { ContextCompat.getColor(it, pair.second) }?.let { ForegroundColorSpan(it) },
            0,
            length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }.also {
        this.text = it
    }
}
