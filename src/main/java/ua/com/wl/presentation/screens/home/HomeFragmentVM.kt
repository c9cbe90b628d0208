/*
 * The view model behind the home screen publishes the current shop, rank, profile and business
 * info as LiveData, and paged lists of cards, novelty offers, promotions and coupons as flows
 * cached in viewModelScope. Each shop-dependent list subscribes to observeSummary on its own and
 * uses flatMapLatest to switch to a fresh paged source whenever the current shop summary changes,
 * or to an empty-state flow when there is none. The actions (pre-order counters, favourites,
 * booking parameters and picking a city for guests) launch coroutines that resolve the current
 * shop before calling the repositories. onCreate starts the QR code load on the IO dispatcher.
 */
package ua.com.wl.presentation.screens.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.extensions.noCurrentShopResult as createNotCurrentShopResult
import app.extensions.createSmallPagingConfig
import app.booking2.BookingParams
import app.extensions.getEmptyState as emptyStateFlow
import app.extensions.formatDate
import app.data.repository.AccountRepository
import app.data.repository.CardRepository
import app.data.repository.CatalogRepository
import app.data.repository.ItemRepository
import app.data.repository.OffersRepository
import app.data.repository.ProductRepository
import app.data.repository.PromoRepository
import app.databinding.card.Offer
import app.extensions.calendarNow
import app.extensions.getNullData as nullFlow
import app.extensions.withBookingInfo
import app.common.state.LoadState
import app.model.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.interactors.OffersSource
import ua.com.wl.dlp.domain.interactors.PromoOrderBy
import ua.com.wl.dlp.domain.interactors.PromoOverallType
import ua.com.wl.dlp.domain.interactors.PromoSource

class HomeFragmentVM(
    application: Application,
    couponsInteractor: CatalogRepository,
    newsFeedInteractor: CardRepository,
    promotionsInteractor: PromoRepository,
    private val configurator: Configurator,
    private val cartInteractor: ItemRepository,
    private val shopsInteractor: ProductRepository,
    private val offersInteractor: OffersRepository,
    private val consumerInteractor: AccountRepository,
    private val businessDataStore: BusinessDataStore,
) : StatelessFragmentViewModel(application) {

    val isRefreshing = MutableLiveData(false)

    /** Whether the user came in without registration (MainActivity's isGuest, set by the screen). */
    @JvmField
    val isDemoUser = MutableLiveData<Boolean>()

    /**
     * asLiveData collects only while the LiveData has active observers. flatMapLatest cancels the
     * previous shop's product stream as soon as a new summary arrives, so the value always belongs
     * to the latest shop.
     */
    @JvmField
    val shop = shopsInteractor.observeSummary(
        isShopChainSupported = configurator.isShopChainSupported,
        isPendingShopAllowed = configurator.isPendingShopAllowed,
    )
        .flatMapLatest {
            // When there is no current shop, the stream switches to nullFlow() instead of keeping
            // the previous shop's product.
            if (it == null) {
                nullFlow()
            } else {
                shopsInteractor.observeProduct(it.shopId.toInt())
            }
        }
        .asLiveData(viewModelScope.coroutineContext)

    @JvmField
    val rank = consumerInteractor.observeCurrentRank().asLiveData(viewModelScope.coroutineContext)

    @JvmField
    val profile = consumerInteractor.observeProfile().asLiveData(viewModelScope.coroutineContext)

    val businessInfo = businessDataStore.getBusinessInfoFlow().asLiveData(viewModelScope.coroutineContext)

    /**
     * cachedIn sits inside flatMapLatest, so each shop gets its own cached pager: collecting again
     * keeps the loaded pages, and a shop change builds a new pager. boundedListMaxPages limits how
     * many pages are loaded.
     */
    val rubrics = shopsInteractor.observeSummary(
        isShopChainSupported = configurator.isShopChainSupported,
        isPendingShopAllowed = configurator.isPendingShopAllowed,
    )
        .flatMapLatest {
            if (it == null) {
                emptyStateFlow()
            } else {
                newsFeedInteractor.pagedCards(
                    shopId = it.shopId.toInt(),
                    pagesCount = configurator.boundedListMaxPages,
                    pagingConfig = createSmallPagingConfig(),
                ).cachedIn(viewModelScope)
            }
        }

    /**
     * These are novelty offers, scoped to the shop through OffersSource.SHOP, with the same
     * per-shop caching and page limit as rubrics.
     */
    val offers = shopsInteractor.observeSummary(
        isShopChainSupported = configurator.isShopChainSupported,
        isPendingShopAllowed = configurator.isPendingShopAllowed,
    )
        .flatMapLatest {
            if (it == null) {
                emptyStateFlow()
            } else {
                offersInteractor.noveltyOffersPagingData(
                    source = OffersSource.SHOP,
                    shopId = it.shopId.toInt(),
                    pagesCount = configurator.boundedListMaxPages,
                    pagingConfig = createSmallPagingConfig(),
                ).cachedIn(viewModelScope)
            }
        }

    /**
     * No overallType is passed here, so this list covers every promotion type, highest percent
     * first, unlike the discount and cash-back lists below.
     */
    val promotions = shopsInteractor.observeSummary(
        isShopChainSupported = configurator.isShopChainSupported,
        isPendingShopAllowed = configurator.isPendingShopAllowed,
    )
        .flatMapLatest {
            if (it == null) {
                emptyStateFlow()
            } else {
                promotionsInteractor.promotionsPagingData(
                    source = PromoSource.SHOP,
                    sourceId = it.shopId.toInt(),
                    promoOrderBy = PromoOrderBy.PERCENT_DESC,
                    pagesCount = configurator.boundedListMaxPages,
                    pagingConfig = createSmallPagingConfig(),
                ).cachedIn(viewModelScope)
            }
        }

    /**
     * This list does not depend on the current shop, so it is built once when the view model is
     * created and never rebuilt.
     */
    val coupons = couponsInteractor.couponsPagingData(
        pagesCount = configurator.boundedListMaxPages,
        pagingConfig = createSmallPagingConfig(),
    ).cachedIn(viewModelScope)

    @JvmField
    val loadState = MutableStateFlow<LoadState>(LoadState.Idle.INSTANCE)

    /**
     * These two lists are driven by observeSummary with its defaults, not the configured flags, so they ignore the
     * chain and pending-shop settings used above.
     */
    val discountPromotions = shopsInteractor.observeSummary()
        .flatMapLatest {
            // Same as promotions, but filtered to PromoOverallType.DISCOUNT.
            if (it == null) {
                emptyStateFlow()
            } else {
                promotionsInteractor.promotionsPagingData(
                    source = PromoSource.SHOP,
                    sourceId = it.shopId.toInt(),
                    overallType = PromoOverallType.DISCOUNT,
                    promoOrderBy = PromoOrderBy.PERCENT_DESC,
                    pagesCount = configurator.boundedListMaxPages,
                    pagingConfig = createSmallPagingConfig(),
                ).cachedIn(viewModelScope)
            }
        }

    val cashBackPromotions = shopsInteractor.observeSummary()
        .flatMapLatest {
            // This branch matches discountPromotions and differs only in filtering to
            // PromoOverallType.CASH_BACK.
            if (it == null) {
                emptyStateFlow()
            } else {
                promotionsInteractor.promotionsPagingData(
                    source = PromoSource.SHOP,
                    sourceId = it.shopId.toInt(),
                    overallType = PromoOverallType.CASH_BACK,
                    promoOrderBy = PromoOrderBy.PERCENT_DESC,
                    pagesCount = configurator.boundedListMaxPages,
                    pagingConfig = createSmallPagingConfig(),
                ).cachedIn(viewModelScope)
            }
        }

    /**
     * The QR code load runs on the IO dispatcher and its result is not used here, so the screen
     * must read it from the repository's own streams.
     */
    override fun onCreate() {
        viewModelScope.launch {
            withContext(CoroutineDispatchers.ioDispatcher) {
                consumerInteractor.loadQrCode()
            }
        }
    }

    /**
     * The fetched Result is reduced to its value or null with getOrNull.
     */
    suspend fun fetchRank() = consumerInteractor.fetchCurrentRank().getOrNull()

    /**
     * The shop is fetched in two steps: first the current shop summary, using the configured chain
     * and pending flags, then the full shop by its id. The result is null if either step yields
     * null.
     */
    suspend fun fetchShop() =
        shopsInteractor.fetchCurrentShop(
            isShopChainSupported = configurator.isShopChainSupported,
            isPendingShopAllowed = configurator.isPendingShopAllowed,
        ).getOrNull()?.let {
            shopsInteractor.fetchShop(shopId = it.shopId.toInt()).getOrNull()
        }

    /**
     * Each tap launches its own coroutine and resolves the current shop again. If no shop is set,
     * the cart is left unchanged.
     */
    fun incOfferPreOrderCounter(offerId: Int, offerWeight: Float?) {
        viewModelScope.launch {
            fetchCurrentShopId {
                cartInteractor.incPreOrderCounter(
                    shopId = it,
                    offerId = offerId,
                    offerWeight = offerWeight,
                )
            }
        }
    }

    /**
     * This mirrors incOfferPreOrderCounter and calls decPreOrderCounter instead.
     */
    fun decOfferPreOrderCounter(offerId: Int, offerWeight: Float?) {
        viewModelScope.launch {
            fetchCurrentShopId {
                cartInteractor.decPreOrderCounter(
                    shopId = it,
                    offerId = offerId,
                    offerWeight = offerWeight,
                )
            }
        }
    }

    /** A tap on a novelty's favourite action adds it to the favourites, or takes it out when it is one. */
    fun onFavorite(offer: Offer) {
        viewModelScope.launch {
            // A null isFavourite counts as not favourite, so a tap on such an offer adds it.
            if (offer.isFavourite == true) offersInteractor.removeOfferFromFavourite(offer.id)
            else offersInteractor.addOfferToFavourite(offer.id)
        }
    }

    /**
     * This is a suspend function, so the caller chooses the scope. timeUntil is passed through
     * unchanged as the end time.
     */
    suspend fun updateBookingParams(timeUntil: String) {
        // Without a shop, the function returns before anything is built or saved.
        val shop = fetchShop() ?: return
        // The booking date is always today, formatted as yyyy-MM-dd.
        val date = formatDate("yyyy-MM-dd", calendarNow().time)
        // The guest count falls back to 1 when permissions, reservationConfiguration or
        // minGuestsCount is null. For example, a minGuestsCount of 4 is sent as "4".
        val requiredGuests = shop.permissions
            ?.reservationConfiguration
            ?.minGuestsCount ?: 1
        // The arguments are positional, so their order must match the BookingParams constructor.
        val bookingParams = BookingParams(
            date, timeUntil,
            null,
            true,
            requiredGuests.toString(),
            null, null, null, null,
        )
        // The booking info is attached before the shop is handed to updateShop. Keep this order so
        // the saved shop carries the new parameters.
        shop.withBookingInfo(bookingParams)
        shopsInteractor.updateShop(shop)
    }

    /**
     * In the guest flow, a single-item page of shops is fetched on the IO dispatcher and its first
     * entry becomes the city choice.
     */
    fun getShopWhenLoginWithoutRegistration() {
        viewModelScope.launch {
            withContext(CoroutineDispatchers.ioDispatcher) {
                shopsInteractor.fetchPage(
                    countPerPage = 1,
                )
            }.also { response ->
                response.onSuccess {
                    val items = it?.items
                    // Null items, an empty list or a null first element leave the city unset. Only
                    // the success branch is handled, so a failed fetch changes nothing.
                    if (items != null && items.isNotEmpty() && items[0] != null) {
                        shopsInteractor.setCityWithoutRegistration(items[0])
                    }
                }
            }
        }
    }

    /**
     * Runs [action] with the id of the current shop, or yields a "no current shop" result when none is set.
     */
    private suspend fun <T> fetchCurrentShopId(
        action: suspend (shopId: Int) -> Result<T>
    ) {
        // The Result produced by sFlatMap is discarded, so callers get no outcome back. The action
        // runs only inside the non-null branch.
        shopsInteractor.fetchCurrentShop(
            isShopChainSupported = configurator.isShopChainSupported,
            isPendingShopAllowed = configurator.isPendingShopAllowed,
        ).sFlatMap {
            // The current shop may come back null when none is selected. In that case the action
            // is skipped.
            if (it == null) {
                createNotCurrentShopResult()
            } else {
                action(it.shopId.toInt())
            }
        }
    }
}
