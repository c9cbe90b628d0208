/*
 * Turns each form event read from the view model's uiEvents into an action on OrderingFragmentVM.
 * Clear, Dismiss, Confirm and taps on choice rows act at once and return. Every other field event
 * fetches the current shop and copies its stored pre-order params with the one changed value. The
 * result then goes to updatePreOrderParams for verification and storage. Only a date-and-time
 * event asks for the work-schedule check.
 */
package ua.com.wl.presentation.screens.cart.ordering

import kotlinx.coroutines.flow.FlowCollector
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType
import app.extensions.formatTime
import ua.com.wl.dlp.data.db.entities.embedded.shop.copy
import ordering.support.PreOrderFormField
import ordering.support.OrderingDialogEvent
import app.common.state.ViewState
import app.core.common.presentation.screens.cart.ordering.OrderingEvent

class UiEventCollector(val vm: OrderingFragmentVM) : FlowCollector<PreOrderFormField?> {

    override suspend fun emit(value: PreOrderFormField?) {
        // A null event is dropped.
        if (value == null) return

        when (value) {
            is PreOrderFormField.Clear -> {
                // Clear places the pre-order through createPreOrder.
                vm.createPreOrder()
                return
            }

            is PreOrderFormField.Dismiss -> {
                // Dismiss returns the offset to the configured minimum and stores default params,
                // which verification then gives the earliest time.
                vm.selectedShopId.value = vm.configurator.preOrderTimeOffsetMin
                vm.updatePreOrderParams(
                    verifySchedule = false,
                    preOrderParams = vm.createPreOrderParams(),
                )
                return
            }

            is PreOrderFormField.Confirm -> {
                // Confirm clears the current shop's cart.
                vm.deletePreOrder()
                return
            }

            // A tap on a choice row: the payment method and the date and time rows open their
            // choice on the screen; the address row has none (its fields are typed).
            is OrderingEvent.Choice -> {
                if (value === OrderingEvent.PaymentMethodClick) {
                    vm.orderingState.value = ViewState.Success(OrderingDialogEvent.PaymentMethodChoice.INSTANCE)
                } else if (value === OrderingEvent.DeliveryTimeClick) {
                    vm.orderingState.value = ViewState.Success(OrderingDialogEvent.DateTimeChoice.INSTANCE)
                }
                return
            }

            is OrderingEvent.Unlisted -> return

            else -> {}
        }

        // Set only for a date-and-time choice and passed on as verifySchedule, so only that event
        // checks the work schedule.
        var setPaymentMethod = false
        val shop = vm.fetchShop()
        // With no current shop, or a shop without stored params, the copy is null. Default params
        // are then stored instead and the edit is lost.
        val preOrderParams = if (shop == null) null else when (value) {

            is PreOrderFormField.DateTime2 -> {
                setPaymentMethod = true
                shop.workingHours?.copy(
                    date = value.date,
                    time = value.time,
                )
            }

            is PreOrderFormField.StreetName -> shop.workingHours?.copy(
                streetName = value.name
            )

            is PreOrderFormField.DeliveryType -> {
                val deliveryOptions = shop.permissions?.preOrderDeliveryOptions
                // The offset follows the chosen type's expected readiness: delivery reads the
                // secondary option, takeaway the tertiary and in-place the primary. For example,
                // takeaway with a readiness of 20 makes the new time now plus 20 minutes.
                vm.selectedShopId.value = when (value.type) {
                    PreOrderDeliveryType.DELIVERY -> deliveryOptions
                        ?.secondaryOption?.expectedReadiness
                        ?: vm.configurator.preOrderTimeOffsetMin

                    PreOrderDeliveryType.TAKEAWAY -> deliveryOptions
                        ?.tertiaryOption?.expectedReadiness
                        ?: vm.configurator.preOrderTimeOffsetMin

                    PreOrderDeliveryType.IN_PLACE -> deliveryOptions
                        ?.primaryOption?.expectedReadiness
                        ?: vm.configurator.preOrderTimeOffsetMin

                    else -> vm.configurator.preOrderTimeOffsetMin
                }
                // The time is worked out again from the new offset, and the payment method is
                // cleared along with the type change, so it must be chosen again.
                shop.workingHours?.let { params ->
                    params.copy(
                        date = params.date.toString(),
                        time = vm.dateAfterMinutes(
                            vm.selectedShopId.value
                                ?: vm.configurator.preOrderTimeOffsetMin
                        ).formatTime(),
                        deliveryType = value.type,
                        paymentMethod = null,
                    )
                }
            }

            is PreOrderFormField.HouseNumber -> shop.workingHours?.copy(
                houseNumber = value.number
            )

            is PreOrderFormField.HouseEntrance -> shop.workingHours?.copy(
                houseEntrance = value.entrance
            )

            is PreOrderFormField.IntercomCode -> shop.workingHours?.copy(
                intercomCode = value.code
            )

            is PreOrderFormField.FloorNumber -> shop.workingHours?.copy(
                floorNumber = value.number
            )

            is PreOrderFormField.OfficeNumber -> shop.workingHours?.copy(
                officeNumber = value.number
            )

            is PreOrderFormField.NumberTable -> shop.workingHours?.copy(
                tableNumber = value.number
            )

            is PreOrderFormField.PersonsCount -> shop.workingHours?.copy(
                personsCount = value.count
            )

            is PreOrderFormField.Comment -> shop.workingHours?.copy(
                comment = value.comment
            )

            is PreOrderFormField.PaymentMethod -> shop.workingHours?.copy(
                paymentMethod = value.method
            )

            is PreOrderFormField.PaymentBanknote -> shop.workingHours?.copy(
                paymentBanknote = value.banknote
            )

            is PreOrderFormField.OperatorCallback -> shop.workingHours?.copy(
                operatorCallback = value.callback
            )

            else -> vm.createPreOrderParams()
        }

        // updatePreOrderParams launches its own coroutine, so this returns before the params are
        // stored.
        vm.updatePreOrderParams(
            verifySchedule = setPaymentMethod,
            preOrderParams = preOrderParams ?: vm.createPreOrderParams()
        )
    }
}
