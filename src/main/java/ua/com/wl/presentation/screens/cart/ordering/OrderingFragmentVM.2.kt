/*
 * Drives the ordering screen: it turns the current shop summary into live streams of shop details,
 * cart entries, cart data and delivery price, and keeps the shop's stored pre-order parameters
 * consistent. Each emission of the current shop reaches onShopChanged through a forever observer,
 * which runs updatePreOrderParams. That method rebuilds the date, time, delivery type, persons
 * count and table number, and writes them back through shopsInteractor only when they differ from
 * the stored ones. UI events travel through a buffered channel that collectUiEvents starts
 * draining on ON_CREATE, and a table deep link from the extras queues an in-place delivery choice
 * on ON_RESUME once its shop is current. onCleared detaches the observer and cancels the channel.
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
import kotlinx.coroutines.channels.sendBlocking
import kotlinx.coroutines.flow.collect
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
import ua.com.wl.utils.DatesComparison
import loyalty.client.app.analytics.Analytics
import loyalty.client.app.domain.applyPreOrderParams
import loyalty.client.app.domain.checkWorkSchedule
import loyalty.client.app.domain.compareDates
import loyalty.client.app.domain.currentDateTime
import loyalty.client.app.domain.dateDifference
import loyalty.client.app.domain.formatDate
import loyalty.client.app.domain.workScheduleText
import loyalty.client.app.domain.data.db.entities.cart.CartItemEntity
import loyalty.client.app.domain.data.db.entities.embedded.preorder.PreOrderParams
import loyalty.client.app.domain.data.db.entities.shop.ShopEntity
import loyalty.client.app.domain.data.db.entities.shop.schedule.WorkScheduleStatus
import loyalty.client.app.domain.deeplink.DeepLink
import loyalty.client.app.domain.logic.interactors.CartInteractor
import loyalty.client.app.domain.logic.interactors.OrdersInteractor
import loyalty.client.app.domain.logic.interactors.ShopsInteractor
import loyalty.client.app.ui.common.Event
import loyalty.client.app.ui.common.cart.ordering.OrderingState
import loyalty.client.app.ui.common.cart.ordering.OrderingUiEvent
import loyalty.client.app.utils.combineLiveData
import java.util.Calendar
import java.util.Date

@OptIn(ExperimentalCoroutinesApi::class)
class OrderingFragmentVM
    (
    extras: Bundle,
    application: Application,
    private val configurator: Configurator,
    private val cartInteractor: CartInteractor,
    private val shopsInteractor: ShopsInteractor,
    private val ordersInteractor: OrdersInteractor,
    businessDataStore: BusinessDataStore,
    private val analytics: Analytics,
) : StatelessFragmentViewModel(application) {

    val businessData = businessDataStore.streamBusinessData()
        .asLiveData(viewModelScope.coroutineContext)
    // Buffered, so events sent before or between collections wait in the channel, and senders are
    // held back only when the buffer is full; collectUiEvents drains it.
    private val uiEvents = Channel<OrderingUiEvent>(Channel.BUFFERED)

    val orderingState = MutableLiveData<Event<OrderingState>>()

    // A "shops/{id}/menu?table_number=..." link opens ordering at a table of that shop.
    private val deepLink: DeepLink? = extras.getString("data_string")?.let { string ->
        val uri = Uri.parse(string)
        // Both segment names may sit anywhere in the path, and the shop id is always read from the
        // second segment: for shops/12/menu?table_number=5 the segments are shops, 12, menu,
        // giving shop 12 and table 5. A non-numeric id or a missing table_number yields null.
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
    // When set, its value is used as the minute offset for the earliest pre-order time in place of
    // the configured offset.
    val selectedShopId = MutableLiveData<Int>()

    // Held in a field so the same instance can be removed in onCleared, since observeForever is
    // not tied to any lifecycle.
    private val shopObserver = Observer<ShopEntity?> { shop -> onShopChanged(shop) }

    // Trimmed table number and shop id from a table deep link; deepLinkShopId is cleared once its
    // delivery choice is sent.
    private var tableNumber = (deepLink as? DeepLink.Table)?.tableNumber?.trim()
    private var deepLinkShopId = (deepLink as? DeepLink.Table)?.shopId

    // Re-resolves the shop each time the summary emits; flatMapLatest cancels the previous shop's
    // details stream, and a missing summary or shop id emits null.
    val currentShop = shopsInteractor
        .streamSummary(
            configurator.isSingleShopMode(),
            configurator.isShopPreselected(),
        )
        .flatMapLatest {
            it?.shopId?.let { shopId -> shopsInteractor.streamProductDetails(shopId) }
                ?: flowOf(null)
        }
        .asLiveData(viewModelScope.coroutineContext)
    // Same summary switching as currentShop, but yields the shop's cart entries, with a failed
    // result turned into null.
    val cartItems = shopsInteractor
        .streamSummary(
            configurator.isSingleShopMode(),
            configurator.isShopPreselected(),
        )
        .flatMapLatest {
            it?.shopId?.let { shopId ->
                cartInteractor.streamEntriesResult(shopId).map { result ->
                    result.getOrNull()
                }
            } ?: flowOf(null)
        }
        .asLiveData(viewModelScope.coroutineContext)
    val cartData = cartInteractor.streamCartData()
        .asLiveData(viewModelScope.coroutineContext)
    // The current shop's delivery offers combined with the cart data; orderTotalPrice then
    // combines the mapped cart items with this price, so both recompute when either source
    // changes.
    val deliveryPrice = Transformations
        .map(currentShop, ::mapOrderDeliveryOffers)
        .combineLiveData(cartData, ::mapOrderDeliveryPrice)
    val orderTotalPrice = Transformations.map(cartData, ::mapOrderItems)
        .combineLiveData(deliveryPrice, ::mapOrderTotalPrice)

    init {
        // Every shop emission, the first included, passes through updatePreOrderParams;
        // setDeliveryTime then fills a missing date or time once at start.
        currentShop.observeForever(shopObserver)
        setDeliveryTime()
    }

    private fun onShopChanged(shop: ShopEntity?) {
        // Keeps the pre-order params of the changed shop valid.
        if (shop != null) {
            // Schedule checks are skipped here; a shop with no stored params starts from fresh
            // ones with a WAITING operator callback.
            updatePreOrderParams(false, shop.preOrderParams ?: createPreOrderParams())
        }
    }

    private fun setDeliveryTime() {
        viewModelScope.launch {
            // The block runs only if the summary fetch succeeds; on failure nothing is set.
            fetchCurrentShopId {
                // Fills in the earliest allowed time when none is chosen yet.
                val preOrderParams = fetchShop()?.preOrderParams ?: createPreOrderParams()
                if (preOrderParams.date == null || preOrderParams.time == null) {
                    // Example: with a 30-minute offset at 10:00, the params get today's date and
                    // 10:30.
                    val earliest = dateAfterMinutes(
                        selectedShopId.value ?: configurator.getPreOrderTimeOffsetMin()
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

    // Refreshes the current shop through fetchById at creation; the returned result is not used,
    // and a failed summary skips the fetch.
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    fun updatedShop() {
        viewModelScope.launch {
            val shopId = shopsInteractor.fetchSummary(
                configurator.isSingleShopMode(),
                configurator.isShopPreselected(),
            ).getOrNull()?.shopId

            if (shopId != null) {
                shopsInteractor.fetchById(
                    shopId = shopId,
                )
            }
        }
    }

    // Normalises the given params against the current shop and saves them onto it, returning early
    // when the shop cannot be loaded. With verifySchedule set, a time at which the shop is closed
    // is replaced by the earliest time. The work runs in a new coroutine, so callers do not wait
    // for the write.
    fun updatePreOrderParams(
        verifySchedule: Boolean,
        preOrderParams: PreOrderParams,
    ) {
        viewModelScope.launch {
            val currentShop = fetchShop() ?: return@launch
            var modifiedParams = preOrderParams
            val context = getAppContext()
            // Minute offset of the earliest allowed time; the maximum falls back to 2880 minutes
            // when the key is not configured.
            val deliveryOffset = selectedShopId.value ?: configurator.getPreOrderTimeOffsetMin()
            val maxDeliveryOffset = configurator.getInt("DLP_PRE_ORDER_TIME_OFFSET_MAX", 2880)
            // Snapshots the field for use inside this coroutine.
            val tableNumber = tableNumber
            val onVerificationFailed: (title: String, message: String) -> Unit =
                { _, _ ->

                }
            // Without permissions the incoming params are kept exactly as given and only compared
            // with the stored ones.
            val permissions = currentShop.permissions
            if (permissions != null) {
                var verified = preOrderParams.copy()
                if (verified.operatorCallback == null) {
                    verified = verified.copy(operatorCallback = PreOrderOperatorCallback.WAITING)
                }

                // Moves the pre-order time to the earliest allowed one.
                fun earliestParams(): PreOrderParams {
                    val earliest = dateAfterMinutes(deliveryOffset)
                    return verified.copy(
                        date = formatDate("yyyy-MM-dd", earliest),
                        time = formatDate("HH:mm", earliest),
                    )
                }

                // A type is forced only when exactly one flag is true and the other two are
                // explicitly false; a null flag prevents forcing, e.g. delivery true, takeaway
                // false, in-place null forces nothing.
                if (permissions.isPreOrderEnabled == true) {
                    // A shop offering a single delivery type forces it.
                    val deliveryType = when {
                        permissions.isDeliveryEnabled == true &&
                            permissions.isTakeawayEnabled == false &&
                            permissions.isInPlaceEnabled == false -> PreOrderDeliveryType.DELIVERY
                        permissions.isTakeawayEnabled == true &&
                            permissions.isDeliveryEnabled == false &&
                            permissions.isInPlaceEnabled == false -> PreOrderDeliveryType.TAKEAWAY
                        permissions.isInPlaceEnabled == true &&
                            permissions.isDeliveryEnabled == false &&
                            permissions.isTakeawayEnabled == false -> PreOrderDeliveryType.IN_PLACE
                        else -> null
                    }
                    if (deliveryType != null && verified.deliveryType != deliveryType) {
                        verified = verified.copy(deliveryType = deliveryType)
                    }
                }

                if (verified.date == null || verified.time == null) {
                    verified = earliestParams()
                }
                // Captured before any adjustment below, so the schedule check tests the time the
                // caller supplied, or the filled-in earliest time.
                val date = verified.date
                val time = verified.time
                if (date != null && time != null) {
                    val dateTime = "$date $time"
                    val now = currentDateTime()
                    val comparison: DatesComparison = compareDates("yyyy-MM-dd HH:mm", dateTime, now)
                    // Ordinals 1 to 3 get a difference, with the arguments swapped for ordinal 2;
                    // any other ordinal leaves it null, which sends the params to the earliest
                    // time below.
                    val difference = when (comparison.ordinal) {
                        1 -> dateDifference("yyyy-MM-dd HH:mm", now, dateTime)
                        2 -> dateDifference("yyyy-MM-dd HH:mm", dateTime, now)
                        3 -> dateDifference("yyyy-MM-dd HH:mm", now, dateTime)
                        else -> null
                    }
                    if (!comparison.error() && difference != null) {
                        if (comparison.nowOrBefore()) {
                            verified = earliestParams()
                        }
                        if (comparison.after()) {
                            // Example: with a 30-minute offset, a time 20 minutes ahead is moved
                            // to now plus 30 minutes.
                            if (difference.minutes < deliveryOffset) {
                                verified = earliestParams()
                            }
                            // Beyond the maximum, a date at most one day from today keeps its date
                            // and only its time is replaced by formatDate of null; a later date is
                            // reset to the earliest time.
                            if (difference.minutes > maxDeliveryOffset) {
                                verified = if (dateDifference(
                                        "yyyy-MM-dd",
                                        formatDate("yyyy-MM-dd", null),
                                        verified.date,
                                    ).days <= 1L
                                ) {
                                    verified.copy(time = formatDate("HH:mm", null))
                                } else {
                                    earliestParams()
                                }
                            }
                        }
                    } else {
                        verified = earliestParams()
                    }
                    if (verifySchedule && currentShop.checkWorkSchedule(date, time) is WorkScheduleStatus.Closed) {
                        verified = earliestParams()
                        // The alert message includes the shop's work schedule text from
                        // workScheduleText.
                        val title = context.getString(R.string.ordering_alert_title_shop_work_schedule)
                        val message = context.getString(
                            R.string.ordering_alert_message_shop_work_schedule,
                            currentShop.workScheduleText(context),
                        )
                        onVerificationFailed(title, message)
                    }
                }
                // Persons count defaults to 1 when missing or empty, and a deep-link table number
                // always overrides the stored one.
                if (verified.personsCount.isNullOrEmpty()) {
                    verified = verified.copy(personsCount = "1")
                }
                if (tableNumber != null) {
                    verified = verified.copy(tableNumber = tableNumber)
                }
                modifiedParams = verified
            }

            // Writing only on a difference means a call whose result equals the stored params
            // saves nothing.
            if (modifiedParams != currentShop.preOrderParams) {
                currentShop.applyPreOrderParams(modifiedParams)
                shopsInteractor.updateProduct(
                    currentShop,
                )
            }
        }
    }

    // Passes the shop id to the callback only on a successful summary fetch; a failure is dropped
    // without notice.
    private suspend fun fetchCurrentShopId(onFetched: suspend (Int) -> Unit) {
        shopsInteractor.fetchSummary(
            configurator.isSingleShopMode(),
            configurator.isShopPreselected(),
        ).onSuccess { shopSummary -> onFetched(shopSummary.shopId) }
    }

    // Adds the minutes to the current time in milliseconds; 30 minutes adds 1,800,000 ms.
    private fun dateAfterMinutes(minutes: Int): Date {
        val timeInMillis = Calendar.getInstance().timeInMillis
        return Date(timeInMillis + minutes * 60000)
    }

    // Fresh params set only a WAITING operator callback; every other field keeps the defaults of
    // PreOrderParams.
    fun createPreOrderParams() =
        PreOrderParams(
            operatorCallback = PreOrderOperatorCallback.WAITING
        )

    // Loads the current shop's cart entries once; a failed summary or a failed load returns null.
    suspend fun fetchCart(): List<CartItemEntity>? {
        val cartResult = shopsInteractor.fetchSummary(
            configurator.isSingleShopMode(),
            configurator.isShopPreselected(),
        ).getOrNull()?.let { shopSummary ->
            cartInteractor.loadEntries(
                shopId = shopSummary.shopId,
            )
        }
        return cartResult?.getOrNull()
    }

    // Must be running for events to be handled; anything sent earlier waits in the channel buffer.
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    fun collectUiEvents() {
        viewModelScope.launch {
            uiEvents.receiveAsFlow().collect { event -> onUiEvent(event) }
        }
    }

    // Applies the chosen delivery type to the stored params without schedule checks; a shop
    // allowing only one delivery type still forces its own type in updatePreOrderParams.
    private fun onUiEvent(event: OrderingUiEvent) {
        when (event) {
            is OrderingUiEvent.ChooseDeliveryType -> {
                viewModelScope.launch {
                    val preOrderParams = fetchShop()?.preOrderParams ?: createPreOrderParams()
                    updatePreOrderParams(false, preOrderParams.copy(deliveryType = event.deliveryType))
                }
            }
        }
    }

    // On each resume, if the deep link's shop is now current, an in-place delivery choice is
    // queued and the id cleared, so it happens once; a different current shop keeps the id for a
    // later resume.
    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun checkDeepLinkExist() {
        viewModelScope.launch {
            fetchShop()?.let { shop ->
                val deepLinkShopId = deepLinkShopId
                if (deepLinkShopId != null) {
                    if (shop.shopId == deepLinkShopId) {
                        // sendBlocking holds the thread only while the channel buffer is full.
                        uiEvents.sendBlocking(OrderingUiEvent.ChooseDeliveryType(PreOrderDeliveryType.IN_PLACE))
                        this@OrderingFragmentVM.deepLinkShopId = null
                    }
                }
            }
        }

    }

    // Both the summary and the shop details must load; either failure gives null.
    suspend fun fetchShop(): ShopEntity? = shopsInteractor.fetchSummary(
        configurator.isSingleShopMode(),
        configurator.isShopPreselected(),
    ).getOrNull()?.let { shopSummary ->
        shopsInteractor.loadProductDetails(
            shopId = shopSummary.shopId,
        ).getOrNull()
    }

    // The forever observer has to be removed by hand, and cancelling the channel discards any
    // buffered events.
    override fun onCleared() {
        currentShop.removeObserver(shopObserver)
        uiEvents.cancel()
    }
}
