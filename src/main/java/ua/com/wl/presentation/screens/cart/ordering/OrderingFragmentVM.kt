/*
 * Backs the pre-order form of the current shop: it exposes the shop, cart and prices as LiveData,
 * keeps the shop's stored pre-order params valid and places the order. Form input arrives on
 * uiEvents, which UiEventCollector turns into edited params for updatePreOrderParams. That method
 * corrects delivery type, date, time, persons count and table number before writing them back
 * through shopsInteractor. Each method that changes or places the order fetches the current shop
 * afresh rather than holding one. selectedShopId holds the minute offset of the earliest allowed
 * time, and createPreOrder reports loading, alerts, payment links and failures through
 * orderingState.
 */
package ua.com.wl.presentation.screens.cart.ordering

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import io.uployal.barleyandhops.R
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.utils.DatesComparison
import app.analytics.Analytics
import app.extensions.getAppContext
import app.extensions.compareDates
import app.extensions.getTimeDifference
import app.extensions.formatDate
import app.extensions.getStringRes
import ua.com.wl.dlp.data.db.entities.embedded.shop.copy
import app.booking2.ShopPreOrderParams
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod
import app.data.repository.ItemRepository
import app.data.repository.StoreRepository
import app.data.repository.ProductRepository
import app.common.state.ViewState
import ordering.support.OrderingDialogEvent
import ordering.support.PreOrderFormField
import app.extensions.combineLiveData
import java.util.Calendar
import java.util.Date
import androidx.arch.core.util.Function
import app.databinding.card.Offer
import shop.preorder.PriceComparator
import shop.preorder.model.ShopPreOrderDeliveryPrice
import app.cart.CartStatus
import app.cart.Shop

/**
 * extras are read once, at construction, for a deep link under the key "data_string". configurator
 * and ordersInteractor are also read from here by CreatePreOrderRequest and UiEventCollector.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class OrderingFragmentVM
    (
    extras: Bundle,
    application: Application,
    val configurator: Configurator,
    val cartInteractor: ItemRepository,
    val shopsInteractor: ProductRepository,
    val ordersInteractor: StoreRepository,
    businessDataStore: BusinessDataStore,
    private val analytics: Analytics,
) : StatelessFragmentViewModel(application) {

    // Collected in viewModelScope's context, so collection ends once the view model is cleared.
    val businessData = businessDataStore.getBusinessInfoFlow()
        .asLiveData(viewModelScope.coroutineContext)
    // Form events for UiEventCollector. BUFFERED lets senders go on until the buffer fills, and
    // receiveAsFlow hands each event to a single collector.
    val uiEvents = Channel<PreOrderFormField>(Channel.BUFFERED)

    // What the screen shows for the order: Loading while placing, Success with an alert, a choice
    // dialog, an online-payment event or null, and Failure with the error.
    val orderingState = MutableLiveData<ViewState<OrderingDialogEvent>>()

    // A "shops/{id}/menu?table_number=..." link opens ordering at a table of that shop.
    private val deepLink: DeepLink? = extras.getString("data_string")?.let { string ->
        val uri = Uri.parse(string)
        // For "shops/12/menu?table_number=5" the segments are [shops, 12, menu], giving Table(12,
        // "5"). A non-numeric second segment or a missing table_number yields null.
        if (uri.pathSegments.contains("shops") && uri.pathSegments.contains("menu")) {
            uri.pathSegments.getOrNull(1)?.toIntOrNull()?.let { shopId ->
                uri.getQueryParameter("table_number")?.let { tableNumber ->
                    DeepLink.Table(shopId, tableNumber)
                }
            }
        } else {
            null
        }
    }
    // Minutes from now to the earliest pre-order time; while it is empty,
    // configurator.preOrderTimeOffsetMin is used. UiEventCollector sets it from the chosen
    // delivery type.
    val selectedShopId = MutableLiveData<Int>()

    // Kept in a field so that onCleared removes the same instance that init registers with
    // observeForever.
    private val shopObserver = Observer<Shop?> { shop -> onShopChanged(shop) }

    // Trimmed table number of a deep link, copied into every params set that updatePreOrderParams
    // verifies.
    private var tableNumber = (deepLink as? DeepLink.Table)?.tableNumber?.trim()
    @JvmField
    var deepLinkShopId = (deepLink as? DeepLink.Table)?.shopId
    // Set once the deep link's in-place choice has been sent, so later resumes don't send it
    // again.
    private var deepLinkHandled = false

    // flatMapLatest drops the previous shop's product flow whenever the current shop changes; no
    // current shop gives null.
    @JvmField
    val currentShop = shopsInteractor
        .observeSummary(
            configurator.isShopChainSupported,
            configurator.isPendingShopAllowed,
        )
        .flatMapLatest {
            it?.shopId?.let { shopId -> shopsInteractor.observeProduct(shopId) }
                ?: flowOf(null)
        }
        .asLiveData(viewModelScope.coroutineContext)
    // The same switch as currentShop, but to the cart of the current shop.
    val cartItems = shopsInteractor
        .observeSummary(
            configurator.isShopChainSupported,
            configurator.isPendingShopAllowed,
        )
        .flatMapLatest {
            it?.shopId?.let { shopId ->
                cartInteractor.cartFlow(shopId)
            } ?: flowOf(null)
        }
        .asLiveData(viewModelScope.coroutineContext)
    @JvmField
    val cartData = cartInteractor.observeSummary()
        .asLiveData(viewModelScope.coroutineContext)
    // DeliveryOffersMapper's list is null unless the stored delivery type is DELIVERY; it is
    // combined with the cart summary through DeliveryPriceCalc.
    @JvmField
    val deliveryPrice = Transformations
        .map(currentShop, DeliveryOffersMapper())
        .combineLiveData(cartData, DeliveryPriceCalc)
    // The cart's offers price combined with deliveryPrice through OrderTotalPriceCalc.
    val orderTotalPrice = Transformations.map(cartData, OrderItemsMapper())
        .combineLiveData(deliveryPrice, OrderTotalPriceCalc)

    // observeForever has no lifecycle owner, hence the matching removal in onCleared.
    // setDeliveryTime runs once per view model.
    init {
        currentShop.observeForever(shopObserver)
        setDeliveryTime()
    }

    private fun onShopChanged(shop: Shop?) {
        // Keeps the pre-order params of the changed shop valid.
        if (shop != null) {
            updatePreOrderParams(false, shop.workingHours ?: createPreOrderParams())
        }
    }

    // Runs only when a current shop is found, and stores through updatePreOrderParams without the
    // schedule check, which then verifies the filled-in time again.
    private fun setDeliveryTime() {
        viewModelScope.launch {
            fetchCurrentShopId {
                // Fills in the earliest allowed time when none is chosen yet.
                val preOrderParams = fetchShop()?.workingHours ?: createPreOrderParams()
                if (preOrderParams.date == null || preOrderParams.time == null) {
                    val earliest = dateAfterMinutes(
                        selectedShopId.value ?: configurator.preOrderTimeOffsetMin
                    )
                    updatePreOrderParams(
                        false,
                        preOrderParams.copy(
                            date = formatDate("yyyy-MM-dd", earliest),
                            time = formatDate("HH:mm", earliest),
                        ),
                    )
                }
            }
        }
    }

    // Runs on ON_CREATE of the lifecycle this view model observes. A failed fetch or no current
    // shop changes nothing.
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    fun updatedShop() {
        viewModelScope.launch {
            val shopId = shopsInteractor.fetchCurrentShop(
                configurator.isShopChainSupported,
                configurator.isPendingShopAllowed,
            ).getOrNull()?.shopId

            if (shopId != null) {
                shopsInteractor.markShopAsCurrent(
                    shopId = shopId,
                )
            }
        }
    }

    // Corrects the given params against the current shop and stores them in it. When the shop has
    // no permissions, nothing is checked and the params are stored as given. verifySchedule adds a
    // check of the chosen date and time against the shop's work schedule.
    fun updatePreOrderParams(
        verifySchedule: Boolean,
        preOrderParams: ShopPreOrderParams,
    ) {
        viewModelScope.launch {
            val currentShop = fetchShop() ?: return@launch
            var modifiedParams = preOrderParams
            val context = getAppContext()
            // The minimum minutes ahead. maxDeliveryOffset, 2880 unless configured otherwise, is
            // the most.
            val deliveryOffset = selectedShopId.value ?: configurator.preOrderTimeOffsetMin
            val maxDeliveryOffset = configurator.getInt("DLP_PRE_ORDER_TIME_OFFSET_MAX", 2880)
            val tableNumber = tableNumber
            val onVerificationFailed: (title: String, message: String) -> Unit =
                { _, _ ->

                }
            val permissions = currentShop.permissions
            if (permissions != null) {
                // verified gathers every correction. earliestParams copies it as it stands when
                // called, so a reset keeps a delivery type or callback set before it.
                var verified = preOrderParams.copy()
                if (verified.operatorCallback == null) {
                    verified = verified.copy(operatorCallback = PreOrderOperatorCallback.WAITING)
                }

                // Moves the pre-order time to the earliest allowed one.
                fun earliestParams(): ShopPreOrderParams {
                    val earliest = dateAfterMinutes(deliveryOffset)
                    return verified.copy(
                        date = formatDate("yyyy-MM-dd", earliest),
                        time = formatDate("HH:mm", earliest),
                    )
                }

                // Flags are compared with true and false, so a null flag counts neither way. For
                // example, delivery true, takeaway false and in-place null forces nothing.
                if (permissions.isPreOrderAllowed == true) {
                    // A shop offering a single delivery type forces it.
                    val deliveryType = when {
                        permissions.isDeliveryAllowed == true &&
                            permissions.isTakeawayAllowed == false &&
                            permissions.isInPlaceAllowed == false -> PreOrderDeliveryType.DELIVERY
                        permissions.isTakeawayAllowed == true &&
                            permissions.isDeliveryAllowed == false &&
                            permissions.isInPlaceAllowed == false -> PreOrderDeliveryType.TAKEAWAY
                        permissions.isInPlaceAllowed == true &&
                            permissions.isDeliveryAllowed == false &&
                            permissions.isTakeawayAllowed == false -> PreOrderDeliveryType.IN_PLACE
                        else -> null
                    }
                    if (deliveryType != null && verified.deliveryType != deliveryType) {
                        verified = verified.copy(deliveryType = deliveryType)
                    }
                }

                if (verified.date == null || verified.time == null) {
                    verified = earliestParams()
                }
                // Taken before the resets below, so the work-schedule check uses the date and time
                // as they stood here.
                val date = verified.date
                val time = verified.time
                if (date != null && time != null) {
                    val dateTime = "$date $time"
                    val now = formatDate("yyyy-MM-dd HH:mm", Date())
                    val comparison: DatesComparison = compareDates("yyyy-MM-dd HH:mm", dateTime, now)
                    // The comparison picks the argument order so the difference is measured from the
                    // earlier moment to the later one. An error yields null and resets
                    // the time below.
                    val difference = when (comparison) {
                        DatesComparison.AFTER -> getTimeDifference("yyyy-MM-dd HH:mm", now, dateTime)
                        DatesComparison.BEFORE -> getTimeDifference("yyyy-MM-dd HH:mm", dateTime, now)
                        DatesComparison.EQUALS -> getTimeDifference("yyyy-MM-dd HH:mm", now, dateTime)
                        else -> null
                    }
                    // With an offset of 30, difference.minutes of 20 resets to now plus 30
                    // minutes, and a time now or already past is reset too. Beyond the maximum, a
                    // date at most one day from today keeps its date with the current time; a
                    // later date is reset.
                    if (!comparison.error() && difference != null) {
                        if (comparison.nowOrBefore()) {
                            verified = earliestParams()
                        }
                        if (comparison.after()) {
                            if (difference.minutes < deliveryOffset) {
                                verified = earliestParams()
                            }
                            if (difference.minutes > maxDeliveryOffset) {
                                verified = if (getTimeDifference(
                                        "yyyy-MM-dd",
                                        formatDate("yyyy-MM-dd", Date()),
                                        verified.date,
                                    ).days <= 1L
                                ) {
                                    verified.copy(time = formatDate("HH:mm", Date()))
                                } else {
                                    earliestParams()
                                }
                            }
                        }
                    } else {
                        // A parse error or a comparison without a result resets to the earliest
                        // time.
                        verified = earliestParams()
                    }
                    // Only when asked: a time the shop is closed at goes back to the earliest one,
                    // and a title and message naming the schedule are built for
                    // onVerificationFailed.
                    if (verifySchedule && currentShop.checkWorkSchedule(date, time) is WorkScheduleStatus.Closed) {
                        verified = earliestParams()
                        val title = context.getString(R.string.ordering_alert_title_shop_work_schedule)
                        val message = context.getString(
                            R.string.ordering_alert_message_shop_work_schedule,
                            currentShop.workScheduleText(context),
                        )
                        onVerificationFailed(title, message)
                    }
                }
                // A missing or empty persons count becomes "1".
                if (verified.personsCount.isNullOrEmpty()) {
                    verified = verified.copy(personsCount = "1")
                }
                // A deep-link table number overrides whatever the form held.
                if (tableNumber != null) {
                    verified = verified.copy(tableNumber = tableNumber)
                }
                modifiedParams = verified
            }

            // Only a change is written. Calling again with params that are already verified, as
            // onShopChanged does when the shop emits, causes no further update.
            if (modifiedParams != currentShop.workingHours) {
                currentShop.workingHours = modifiedParams
                shopsInteractor.updateShop(
                    currentShop,
                )
            }
        }
    }

    // Calls onFetched with the current shop's id, or not at all when the fetch fails or finds no
    // shop.
    suspend fun fetchCurrentShopId(onFetched: suspend (Int) -> Unit) {
        shopsInteractor.fetchCurrentShop(
            configurator.isShopChainSupported,
            configurator.isPendingShopAllowed,
        ).getOrNull()?.let { shopSummary -> onFetched(shopSummary.shopId) }
    }

    // Wall-clock time plus the minutes; for example, 30 gives now plus 1,800,000 ms.
    fun dateAfterMinutes(minutes: Int): Date {
        val timeInMillis = Calendar.getInstance().timeInMillis
        return Date(timeInMillis + minutes * 60000)
    }

    // Empty params whose operator callback is WAITING, used wherever a shop has no stored params.
    fun createPreOrderParams() =
        ShopPreOrderParams().copy(
            operatorCallback = PreOrderOperatorCallback.WAITING
        )

    // Null when there is no current shop or when either fetch fails.
    suspend fun fetchCart(): List<Offer>? {
        val cartResult = shopsInteractor.fetchCurrentShop(
            configurator.isShopChainSupported,
            configurator.isPendingShopAllowed,
        ).getOrNull()?.let { shopSummary ->
            cartInteractor.fetchCart(
                shopId = shopSummary.shopId,
            )
        }
        return cartResult?.getOrNull()
    }

    // Collects uiEvents in viewModelScope until onCleared cancels the channel.
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    fun collectUiEvents() {
        viewModelScope.launch {
            uiEvents.receiveAsFlow().collect(UiEventCollector(this@OrderingFragmentVM))
        }
    }


    // Each resume retries until the current shop matches the deep link's shop. Only then is the
    // in-place delivery type sent, and only once.
    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun checkDeepLinkExist() {
        viewModelScope.launch {
            fetchShop()?.let { shop ->
                if (deepLinkHandled) return@let
                val deepLinkShopId = deepLinkShopId
                if (deepLinkShopId != null) {
                    if (shop.shopId == deepLinkShopId) {
                        // trySendBlocking blocks this coroutine only if the buffer is full.
                        uiEvents.trySendBlocking(PreOrderFormField.DeliveryType(PreOrderDeliveryType.IN_PLACE))
                        deepLinkHandled = true
                    }
                }
            }
        }

    }

    // Two fetches: the current shop's summary, then the full shop. The result is null when either
    // one fails.
    suspend fun fetchShop(): Shop? = shopsInteractor.fetchCurrentShop(
        configurator.isShopChainSupported,
        configurator.isPendingShopAllowed,
    ).getOrNull()?.let { shopSummary ->
        shopsInteractor.fetchShop(
            shopId = shopSummary.shopId,
        ).getOrNull()
    }

    /**
     * Places the pre-order of the current shop's cart with the params of its form. A form without a
     * delivery type, a payment method or a date and time is not sent: an alert names what is
     * missing. An online payment goes on to the payment page of the created pre-order.
     */
    fun createPreOrder() {
        viewModelScope.launch {
            val shop = fetchShop() ?: return@launch
            val params = shop.workingHours ?: createPreOrderParams()
            // The checks run in this order, so only the first missing field is named.
            val missing = when {
                params.deliveryType == null -> R.string.ordering_tip_select_delivery_type
                params.paymentMethod == null -> R.string.ordering_tip_select_payment_method
                params.date == null || params.time == null -> R.string.ordering_tip_select_date_time
                else -> null
            }
            if (missing != null) {
                orderingState.value = ViewState.Success(
                    OrderingDialogEvent.AlertMessage(getStringRes(R.string.alert_error), getStringRes(missing))
                )
                return@launch
            }
            orderingState.value = ViewState.Loading()
            // A failed cart fetch gives an empty list here rather than stopping the order.
            CreatePreOrderRequest(this@OrderingFragmentVM, params, shop.shopId, fetchCart().orEmpty())(this)
                .onSuccess { preOrder ->
                    val paymentUrl = preOrder?.paymentUrl
                    orderingState.value = ViewState.Success(
                        if (params.paymentMethod == PreOrderPaymentMethod.ONLINE && preOrder != null && paymentUrl != null) {
                            OrderingDialogEvent.OnlinePaymentEvent(preOrder.id, paymentUrl)
                        } else null
                    )
                }
                .onFailure { orderingState.value = ViewState.Failure(it) }
        }
    }

    // Clears the current shop's cart once its pre-order is placed.
    fun deletePreOrder() {
        viewModelScope.launch {
            fetchCurrentShopId { shopId -> cartInteractor.deleteCart(shopId) }
        }
    }

    // Online payment is not offered for a cart with weighted items, whose price is only known once
    // they are weighed: such a choice is cleared.
    suspend fun checkPaymentMethod() {
        val shop = fetchShop() ?: return
        val hasWeightedItems = fetchCart().orEmpty().any { it.isWeight == true }
        if (hasWeightedItems && shop.workingHours?.paymentMethod == PreOrderPaymentMethod.ONLINE) {
            uiEvents.trySendBlocking(PreOrderFormField.PaymentMethod(null))
        }
    }

    // The form's total (cart plus delivery) under the name the form's binding reads.
    @JvmField
    val totalPrice = orderTotalPrice

    // The screen's cancel prompt (true) or confirmation (false) and its order-created dialog, when
    // asked for here; the placing itself reports through orderingState.
    val cancelCreation = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val orderCreated = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    // The current shop, whose permissions give the delivery types the form offers.
    suspend fun loadDeliveryOptions(): Shop? = fetchShop()

    // A cancelled pre-order clears the current shop's cart; the screen leaves once it is empty.
    fun cancelPreOrder() = deletePreOrder()

    // Removes the forever observer, which otherwise keeps this view model referenced, and cancels
    // uiEvents, which ends the collector started in collectUiEvents.
    override fun onCleared() {
        currentShop.removeObserver(shopObserver)
        uiEvents.cancel()
    }


    class DeliveryOffersMapper :
        Function<Shop?, List<ShopPreOrderDeliveryPrice>?> {

        // Sorted possible prices are only offered for delivery orders
        override fun apply(input: Shop?): List<ShopPreOrderDeliveryPrice>? =
            if (input?.workingHours?.deliveryType == PreOrderDeliveryType.DELIVERY) {
                // Null as well when the shop has no permissions; PriceComparator sets the order.
                input.permissions?.preOrderDeliveryPossiblePrices
                    ?.sortedWith(PriceComparator<ShopPreOrderDeliveryPrice>())
            } else null
    }

    // Passes on only the cart summary's offers price, which orderTotalPrice combines with
    // delivery.
    class OrderItemsMapper : Function<CartStatus, Float?> {

        override fun apply(input: CartStatus): Float? =
            input.offersPrice
    }
}
