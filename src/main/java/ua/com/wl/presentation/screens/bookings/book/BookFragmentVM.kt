/*
 * Backs a booking form by keeping the booking parameters stored on the current shop in step with
 * form events, and by turning a confirm event into a booking request. The shop is exposed as a
 * LiveData stream for observers, and fetchShop reads it afresh for each event. Form events arrive
 * on uiEvents and are handled in order by the collector that collectUiEvents starts. Edits are
 * saved through updateBookingParams, and the next edit joins that save before it reads the shop. A
 * confirm event checks the stored date and time against now, then either posts an alert or creates
 * the booking, reporting the result through bookingState.
 */
package ua.com.wl.presentation.screens.bookings.book

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.extensions.compareDatesStrict
import app.booking2.BookingParams
import app.booking2.copy
import app.cart.Shop
import app.mobile.core.domain.formatNowDateTime
import app.data.repository.PagingRepository
import app.data.repository.ProductRepository
import app.extensions.getNullData as nullFlow
import app.extensions.withBookingInfo
import app.common.state.ViewState
import app.bookings.book.BookFormEvent
import app.bookings.book.BookFragmentVMObserver
import app.bookings.book.BookResult
import app.mobile.core.presentation.common.lockState
import app.mobile.core.presentation.common.setSuccess
import app.mobile.core.presentation.common.unlockState
import app.model.CoroutineDispatchers
import io.uployal.barleyandhops.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.db.entities.embedded.shop.toBookingRequest

class BookFragmentVM(
    application: Application,
    private val shopsInteractor: ProductRepository,
    private val bookingInteractor: PagingRepository,
    private val configurator: Configurator
): StatelessFragmentViewModel(application) {

    // Buffered channel: each event is received once by a single collector
    val uiEvents = Channel<BookFormEvent>(Channel.BUFFERED)
    /**
     * Follows the current shop summary and switches to that shop's full record by shopId.
     * flatMapLatest drops the previous shop's stream when the summary changes, and a null summary
     * yields the null flow.
     */
    val shopData: LiveData<Shop?> = shopsInteractor.observeSummary(configurator.isShopChainSupported, configurator.isPendingShopAllowed).flatMapLatest {
        if (it == null) nullFlow() else shopsInteractor.observeProduct(it.shopId)
    }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Default form params. The guest count is the shop's reservation minimum as a string, so a
     * minimum of 2 gives "2", and any missing link in that chain gives "1". It reads
     * shopData.value, so it uses "1" until the first emission.
     */
    fun buildBookingParams(): BookingParams {
        val minGuestsCount = shopData.value?.permissions?.reservationConfiguration?.minGuestsCount?.toString() ?: "1"
        return BookingParams(null, null, null, true, minGuestsCount, null, null, null, null)
    }

    val bookingState = MutableLiveData<ViewState<BookResult>>()
    /**
     * Kept in a field so that onCleared removes the same instance that init registered.
     */
    private val shopObserver = BookFragmentVMObserver(this)
    private var updateJob: Job? = null

    override fun onCleared() {
        shopData.removeObserver(shopObserver)
        // Closing the channel completes the receiveAsFlow collection started in collectUiEvents.
        uiEvents.close()
    }

    /**
     * Kotlin runs initializers and init blocks in declaration order, so shopObserver is already
     * set here. observeForever has no lifecycle owner, which is why onCleared removes the
     * observer.
     */
    init {
        shopData.observeForever(shopObserver)
    }

    /**
     * Runs when the owning lifecycle reaches ON_CREATE, provided this object is registered as an
     * observer of that lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @Suppress("unused")
    fun collectUiEvents() {
        viewModelScope.launch {
            // The collector suspends on each branch, so events are handled strictly in order.
            // Confirm is the exception: it launches its own coroutine, so a slow booking does not
            // hold up later edits.
            uiEvents.receiveAsFlow().collect {
                when (it) {
                    is BookFormEvent.ConfirmEvent -> {
                        viewModelScope.launch {
                            val shop = fetchShop()

                            // Wraps the current state in a SideEffect that carries the alert. If
                            // bookingState has no value yet, nothing is posted, and the finally
                            // block unlocks the state even if the update throws.
                            val showAlertAndUnlockState = { title: String, msg: String ->
                                bookingState.lockState()
                                try {
                                    bookingState.value?.let { oldState ->
                                        bookingState.value = ViewState.SideEffect(oldState, BookResult.AlertResult(title, msg))
                                    }
                                } finally {
                                    bookingState.unlockState()
                                }
                            }

                            val bookRestAndUnlockState: (Int, BookingParams) -> Unit = { shopId, bookingData ->
                                viewModelScope.launch {
                                    bookingState.value = ViewState.Loading(false)
                                    // Builds and sends the request on the IO dispatcher. The
                                    // result is then handled back in the launching coroutine's
                                    // context.
                                    val bookResult = withContext(CoroutineDispatchers.ioDispatcher) {
                                        val request = bookingData.toBookingRequest(shopId)
                                        bookingInteractor.createBooking(request)
                                    }
                                    // The first and last onState calls bracket the success or
                                    // failure update with lockState and unlockState. A null
                                    // response is published as a success with a null result.
                                    bookResult.onState { bookingState.lockState() }
                                        .onSuccess { response ->
                                            bookingState.setSuccess(if (response == null) null else
                                                BookResult.CreatedResult(response.id))
                                        }.onFailure { e -> bookingState.value = ViewState.Failure(e) }
                                        .onState { bookingState.unlockState() }
                                }
                            }

                            // Nothing happens if the shop or its stored params are missing, or if
                            // the date comparison reports an error.
                            shop?.status?.run {
                                // A date "D" and a timeFrom "T" give "D T", which is compared
                                // against now under the yyyy-MM-dd HH:mm pattern.
                                val bookingDate = "$date $timeFrom"
                                val nowDate = formatNowDateTime()
                                val comparison = compareDatesStrict(pattern = "yyyy-MM-dd HH:mm",
                                    startDate = bookingDate, endDate = nowDate)
                                if (!comparison.error()) {
                                    // A start that falls before now gets the error alert;
                                    // otherwise the stored params are sent as the booking for this
                                    // shop.
                                    if (comparison.before()) {
                                        showAlertAndUnlockState(appContext.getString(R.string.dlp_error_title),
                                            appContext.getString(R.string.dlp_error_booking_400))
                                    } else bookRestAndUnlockState(shop.shopId, this)
                                }
                            }
                        }
                    }
                    is BookFormEvent.CancelEvent -> updateBookingParams(buildBookingParams())
                    is BookFormEvent.BackEvent -> deleteBooking()
                    else -> {
                        // Waits for the previous save so the shop read below already includes it.
                        updateJob?.join()
                        val shop = fetchShop()

                        // Applies the event's change to the stored params. When the shop or its
                        // params are null, the builder yields null and the form falls back to
                        // buildBookingParams.
                        fun buildStatusAndUpdate(bookingInfoBuilder: BookingParams?.() -> BookingParams?) {
                            updateBookingParams(bookingInfoBuilder(shop?.status) ?: buildBookingParams())
                        }

                        // Each branch copies the stored params with the named fields set. The
                        // final else ignores them and resets to the defaults.
                        when (val bookingEvent = it) {
                            is BookFormEvent.DateSelected -> buildStatusAndUpdate { this?.copy(
                                date = null
                            ) }
                            is BookFormEvent.TimeFromSelected -> buildStatusAndUpdate { this?.copy(
                                timeFrom = null
                            ) }
                            is BookFormEvent.TimeUntilSelected -> buildStatusAndUpdate { this?.copy(
                                timeUntil = null
                            ) }
                            is BookFormEvent.DateTimeFromSelected -> buildStatusAndUpdate { this?.copy(
                                date = bookingEvent.date, timeFrom = bookingEvent.time
                            ) }
                            is BookFormEvent.GuestsCountChanged -> buildStatusAndUpdate { this?.copy(
                                guestsCount = bookingEvent.count
                            ) }
                            is BookFormEvent.ChildGuestsCountChanged -> buildStatusAndUpdate { this?.copy(
                                childGuestsCount = "0"
                            ) }
                            is BookFormEvent.SmokingPlaceChanged -> buildStatusAndUpdate { this?.copy(
                                isSmokingPlaceNeeds = false
                            ) }
                            is BookFormEvent.CommentChanged -> buildStatusAndUpdate { this?.copy(
                                comment = bookingEvent.comment
                            ) }
                            else -> buildStatusAndUpdate { buildBookingParams() }
                        }
                    }
                }
            }
        }
    }

    /**
     * Saves asynchronously and records the job in updateJob. Only the latest job is kept, so a
     * later call replaces the reference that the event collector joins.
     */
    fun updateBookingParams(bookingParams: BookingParams) {
        updateJob = viewModelScope.launch {
            val shop = fetchShop()
            if (shop != null) {
                // Fills the two fields the form may leave null: a null isSingleTable becomes true,
                // and a null childGuestsCount becomes "0".
                val paramsCorrected = run {
                    if (bookingParams.isSingleTable == null) bookingParams.copy(isSingleTable = true)
                    else bookingParams
                }.run {
                    if (childGuestsCount == null) copy(childGuestsCount = "0") else this
                }

                // Skips the write when the corrected params equal what the shop already stores;
                // otherwise it applies them to the shop and persists it.
                val haveChanges = paramsCorrected != shop.status
                if (haveChanges) {
                    shop.withBookingInfo(paramsCorrected)
                    shopsInteractor.updateShop(shop)
                }
            }
        }
    }

    private suspend fun fetchShop(): Shop? {
        // Resolves the current shop with the same config flags that shopData uses, then loads it
        // by shopId. A failure at either step gives null.
        val chain = shopsInteractor.fetchCurrentShop(configurator.isShopChainSupported, configurator.isPendingShopAllowed).getOrNull()
        return chain?.let { shopsInteractor.fetchShop(it.shopId).getOrNull() }
    }

    /** Once a booking is created, the form's stored params are cleared for the next one. */
    suspend fun processBooking() = deleteBooking()

    /**
     * Clears the stored params by writing null booking info back to the shop. It does nothing when
     * no shop can be fetched.
     */
    private suspend fun deleteBooking() {
        val shop = fetchShop()
        if (shop != null) {
            shop.withBookingInfo(null)
            shopsInteractor.updateShop(shop)
        }
    }
}
