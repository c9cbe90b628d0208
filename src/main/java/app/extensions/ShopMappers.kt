@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import app.api.response.shop.ItemsWrapper
import app.api.response.shop.ShopDetailsResponse
import app.api.response.shop.ShopResponse
import app.api.response.shop.chain.PagedChainResponse
import app.booking2.Contacts
import app.booking2.ShopIcon
import app.cart.Chain
import app.cart.Shop
import app.cart.ShopChain
import app.shop.ContactsDto
import app.shop.ShopChainDto
import app.shop.order.dto.ShopPaymentOptionDto
import app.shop.settings.ShopFeatures
import app.shop.reservation.ShopReservationConfiguration
import app.shop.reservation.ShopReservationWorkSchedule
import app.shop.settings.ShopSettings
import shop.preorder.ShopPermissions
import shop.preorder.model.ShopPreOrderPaymentOption
import shop.preorder.model.ShopPreOrderPaymentOptions

/**
 * The shop of a shops or chain response as stored, merged into the cached row when there is one:
 * what the response does not carry (schedule, booking params, pre-order params, list position,
 * and the photos and settings of a short response) is kept from the cached row.
 */
fun updateShop(response: ShopResponse, previous: Shop?): Shop {
    val settings = (response as? ItemsWrapper<*>)?.settings as? ShopFeatures
    return Shop(
        response.id, response.name, response.description, response.address, response.coordinates,
        previous?.schedule, response.contacts?.toContacts() ?: previous?.contacts, response.isPendingShop,
        settings?.toShopPermissions(previous?.permissions) ?: previous?.permissions, response.logo, response.cover,
        (response as? ShopDetailsResponse)?.photos ?: previous?.thumbPhotoUrls,
        response.services?.map { ShopIcon(it.name, it.thumbIcon) } ?: previous?.availableServices,
        response.distance
    ).also {
        it.open = response.open
        it.status = previous?.status
        it.workingHours = previous?.workingHours
        if (previous != null) it.position = previous.position
    }
}

/**
 * Like [updateShop], with the shop's position across the pages of the shops list.
 */
fun updateShopIndexed(response: ItemsWrapper<ShopFeatures>, index: Int, previous: Shop?): Shop =
    updateShop(response, previous).also { it.position = index }

fun ContactsDto.toContacts(): Contacts = Contacts(phone, homePageUrl, facebookPageUrl, instagramPageUrl)

/**
 * The flags of the shops list; the full settings of one shop add the payment options of each
 * delivery type, the delivery minimal sum and the reservation configuration and hours (the booking form's guest counts and times).
 * What the settings do not carry (all but the flags, in the shops list's) is kept from [previous].
 */
fun ShopFeatures.toShopPermissions(previous: ShopPermissions?): ShopPermissions = ShopPermissions(
    cashBackPercentage, isAllowTableReservation, isAllowPreOrders, isAllowPreOrderDelivery,
    isAllowPreOrderTakeaway, isAllowPreOrderInPlace, isPaymentOnlineAvailable,
    (this as? ShopSettings)?.deliveryPayment?.let {
        ShopPreOrderPaymentOptions(it.inPlace?.toPaymentOption(), it.delivery?.toPaymentOption(), it.takeaway?.toPaymentOption())
    } ?: previous?.preOrderPaymentOptions, previous?.preOrderDeliveryOptions,
    (this as? ShopSettings)?.deliveryMinimalSum ?: previous?.preOrderDeliveryMinimalAmount,
    previous?.preOrderDeliveryPossiblePrices, previous?.preOrderAvailableWorkSchedule,
    (this as? ShopSettings)?.reservationConfiguration?.let {
        ShopReservationConfiguration(it.minGuestsCount, it.maxGuestsCount, it.minReservationTime, it.fullyReserved)
    } ?: previous?.reservationConfiguration,
    (this as? ShopSettings)?.reservationWorkSchedule?.map { ShopReservationWorkSchedule(it.timeFrom, it.timeUntil, it.weekDay) }
        ?: previous?.reservationWorkSchedule
)

fun ShopPaymentOptionDto.toPaymentOption(): ShopPreOrderPaymentOption = ShopPreOrderPaymentOption(cash, card, online)

/**
 * The chain a shop names (id and name only); the rest is kept from the cached chain.
 */
fun ShopChainDto.toChain(previous: Chain?): Chain =
    Chain(id, name, previous?.about, previous?.contacts, previous?.thumbImageUrl, previous?.thumbPhotoUrl, previous?.thumbPhotoUrls)
        .also {
            it.index = previous?.index ?: -1
            it.isActive = previous?.isActive ?: false
        }

/**
 * A chain of the chains list at its position across the pages.
 */
fun PagedChainResponse<*>.toCategoryIndexed(index: Int, previous: Chain?): Chain =
    toCategoryCopy(previous).also { it.index = index }

/**
 * A chain as the chain routes send it; the cached chain keeps its position and current mark.
 */
fun PagedChainResponse<*>.toCategoryCopy(previous: Chain?): Chain =
    Chain(id, name, description, contacts?.toContacts(), logo, cover, photos ?: previous?.thumbPhotoUrls)
        .also {
            it.index = previous?.index ?: -1
            it.isActive = previous?.isActive ?: false
        }

/**
 * The link with new shop, city, chain and pending values; the current marks are kept.
 */
fun ShopChain.copy(
    shopId: Int = this.shopId, cityId: Int = this.cityId, chainId: Int? = this.chainId,
    isPendingShop: Boolean = this.isPendingShop
): ShopChain = ShopChain(shopId, cityId, chainId, isPendingShop, isCurrentShop, isCurrentChain)
