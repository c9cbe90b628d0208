/*
 * Builds one pre-order request from a shop's stored params, its id and its cart offers, sends it
 * through the view model's ordersInteractor and returns the created pre-order details as a Result.
 */
package ua.com.wl.presentation.screens.cart.ordering

import kotlinx.coroutines.CoroutineScope
import app.api.response.order.preorder.PreOrderDetails
import app.databinding.card.Offer
import app.booking2.ShopPreOrderParams
import ua.com.wl.dlp.data.db.entities.embedded.shop.toPreOrderRequest
import ua.com.wl.dlp.domain.Result
import app.extensions.formatTime

class CreatePreOrderRequest(
    val viewModel: OrderingFragmentVM,
    val preOrderParams: ShopPreOrderParams,
    val shopId: Int,
    val cart: List<Offer>,
) {

    /**
     * The requested time is one minute past the earliest offset: selectedShopId when set, else
     * configurator.preOrderTimeOffsetMin. For example, an offset of 30 asks for a time 31 minutes
     * from now, formatted by formatTime.
     */
    suspend operator fun invoke(
        coroutineScope: CoroutineScope
    ): Result<PreOrderDetails?> = viewModel.ordersInteractor.createPreOrder(
        preOrderParams.toPreOrderRequest(
            cart,
            shopId,
            viewModel.dateAfterMinutes(
                (viewModel.selectedShopId.value
                    ?: viewModel.configurator.preOrderTimeOffsetMin) + 1
            ).formatTime()
        )
    )
}
