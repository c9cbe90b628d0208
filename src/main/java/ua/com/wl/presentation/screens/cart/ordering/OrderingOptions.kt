@file:JvmName("OrderingOptions")

package ua.com.wl.presentation.screens.cart.ordering

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import java.util.Calendar
import kotlinx.coroutines.launch
import app.auth.core.MenuItemConfig
import app.cart.Shop
import app.data.preorder.DeliveryTypeWrapper
import app.data.preorder.PaymentMethodWrapper
import app.databinding.OrderingFragmentBinding
import app.perf.monitor.factory.ViewModelCreator
import io.uployal.barleyandhops.R
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod

/*
 * What the ordering screen calls under the names of its own design, joined to the view model, the
 * binding and the toolbar of this app.
 */

val OrderingFragment.vm: OrderingFragmentVM? get() = viewModel

/** The view model factory of the screen's extras. */
fun ViewModelCreator.create(extras: Bundle): ViewModelProvider.Factory = createDefault(extras)

// The form's rows and inputs under the names the screen reads them by.
val OrderingFragmentBinding.deliveryTypeContainer: View get() = deliveryLayout
val OrderingFragmentBinding.addressContainer: View get() = deliveryAddressLayout
val OrderingFragmentBinding.paymentMethodContainer: View get() = paymentLayout
val OrderingFragmentBinding.deliveryTimeContainer: View get() = dateTimeLayout
val OrderingFragmentBinding.floorInput get() = floorEditText
val OrderingFragmentBinding.apartmentInput get() = officeNumberEditText
val OrderingFragmentBinding.entranceInput get() = houseEntranceEditText
val OrderingFragmentBinding.commentInput get() = commentEditText
val OrderingFragmentBinding.streetInput get() = streetNameEditText
val OrderingFragmentBinding.houseInput get() = houseNumberEditText
val OrderingFragmentBinding.personsCountInput get() = personsCountEditText
val OrderingFragmentBinding.numberTableInput get() = tableNumberEditText
val OrderingFragmentBinding.paymentBanknoteInput get() = paymentBanknoteEditText
// The form has no contact name or phone: the pre-order carries none.
val OrderingFragmentBinding.nameInput: android.widget.EditText? get() = null
val OrderingFragmentBinding.phoneInput: android.widget.EditText? get() = null

val DeliveryTypeWrapper.id: PreOrderDeliveryType get() = deliveryType
val DeliveryTypeWrapper.name: String get() = localizedName

/** What the date and time picker hands its picked moment to: the form's date and time. */
fun OrderingFragment.dateTimeHandler(): (Calendar) -> Unit = CalendarDateListener(this)

/** Opens the date and time picker of the form's readiness time. */
fun OrderingFragment.openDateTimePicker() {
    lifecycleScope.launch { showDateTimePicker(requireView()) }
}

/** A typed form value: surrounding blanks dropped, and null when nothing is left. */
fun formValue(text: String?): String? = text?.trim()?.ifEmpty { null }

/**
 * The delivery types the shop takes pre-orders for, with the index of the form's chosen one (-1 for
 * none).
 */
fun deliveryTypes(shop: Shop, context: Context): Pair<Int, List<DeliveryTypeWrapper>> {
    val permissions = shop.permissions
    val types = listOfNotNull(
        DeliveryTypeWrapper(context.getString(R.string.ordering_text_delivery_type_delivery), PreOrderDeliveryType.DELIVERY)
            .takeIf { permissions?.isDeliveryAllowed == true },
        DeliveryTypeWrapper(context.getString(R.string.ordering_text_delivery_type_takeaway), PreOrderDeliveryType.TAKEAWAY)
            .takeIf { permissions?.isTakeawayAllowed == true },
        DeliveryTypeWrapper(context.getString(R.string.ordering_text_delivery_type_table), PreOrderDeliveryType.IN_PLACE)
            .takeIf { permissions?.isInPlaceAllowed == true },
    )
    return types.indexOfFirst { it.deliveryType == shop.workingHours?.deliveryType } to types
}

/**
 * The payment methods the shop takes for the form's delivery type, with the index of the chosen one
 * (-1 for none). A method counts unless the shop's options for that type turn it off; online payment
 * also needs the shop to take online payments.
 */
fun paymentMethods(shop: Shop, context: Context): Pair<Int, List<PaymentMethodWrapper>> {
    val permissions = shop.permissions
    val options = permissions?.preOrderPaymentOptions
    val option = when (shop.workingHours?.deliveryType) {
        PreOrderDeliveryType.DELIVERY -> options?.delivery
        PreOrderDeliveryType.TAKEAWAY -> options?.takeaway
        PreOrderDeliveryType.IN_PLACE -> options?.inPlace
        else -> null
    }
    val methods = listOfNotNull(
        PaymentMethodWrapper(context.getString(R.string.ordering_text_payment_method_cash), PreOrderPaymentMethod.CASH)
            .takeIf { option?.byCash != false },
        PaymentMethodWrapper(context.getString(R.string.ordering_text_payment_method_card), PreOrderPaymentMethod.CARD)
            .takeIf { option?.byCard != false },
        PaymentMethodWrapper(context.getString(R.string.ordering_text_payment_method_online), PreOrderPaymentMethod.ONLINE)
            .takeIf { option?.online != false && permissions?.isOnlinePaymentAvailable == true },
    )
    return methods.indexOfFirst { it.paymentMethod == shop.workingHours?.paymentMethod } to methods
}

// The toolbar content as the screen describes it: the back arrow and its action, the cart button
// (the toolbar's menu) and the system back.
fun MenuItemConfig.Builder.isBackVisible(visible: () -> Boolean) {
    titleRes = if (visible()) R.drawable.ic_nav_back else null
}

fun MenuItemConfig.Builder.isMenuVisible(visible: () -> Boolean) {
    this.visible = visible()
}

fun MenuItemConfig.Builder.onBackClick(action: () -> Unit) {
    clickListener = View.OnClickListener { action() }
}

/** The toolbar's home item, where it shows one. */
fun MenuItemConfig.Builder.onCloseClick(action: () -> Unit) {
    onSelected = { item -> (item.itemId == android.R.id.home).also { if (it) action() } }
}

/** Set while the screen shows: the system back runs it instead of leaving. */
var OrderingFragment.onSystemBack: () -> Unit
    get() = { requireActivity().onBackPressedDispatcher.onBackPressed() }
    set(action) {
        requireActivity().onBackPressedDispatcher.addCallback(this) { action() }
    }
