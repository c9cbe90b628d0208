/*
 * Maps offer responses from the network into the cached offer row, turning each nested DTO
 * (novelty dates, permissions, variant, promotions) into its own stored type through private
 * one-to-one mappers. A list-page Offer lacks the detail fields, so toShopInfo takes those from
 * the row cached before, while a PerViewOffer brings them itself. Enum fields move from the
 * response enum to the storage enum by constant name.
 */
@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import app.data.coupon.range.DatesRangeDto
import app.databinding.card.Offer as CachedOffer
import app.model.category.ProductCategory
import app.model.order.criteria.DateRange
import app.model.order.criteria.PromotionCriteria
import app.offer.OfferDatesRange
import app.offer.OfferPermissions
import app.offer.permissions.OfferPermissionsDto
import app.offer.promos.OfferPromosDto
import app.offer.promos.OfferPromotionDto
import app.offer.promotion.OfferPromos
import app.offer.promotion.OfferPromotion
import app.offer.variant.OfferVariantDto
import app.offer.variant2.OfferVariant
import n.a.a.f.d.b.r.offer.Offer
import n.a.a.f.d.b.r.offer.PerViewOffer
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType

/**
 * An offer of a list page; the parts only the offer's details carry (description, ingredients,
 * the bonuses per view) are kept from the cached row.
 */
fun Offer.toShopInfo(previous: CachedOffer?): CachedOffer = CachedOffer(
    id, name, shortDescription, image, thumbImage, outcome, previous?.ingredients, previous?.description,
    publicationStartDate, publicationEndDate, isNew, noveltyDateRange?.toOfferDatesRange(), isInFavorite,
    isHidePrice, item?.toOfferVariant(), promotion?.toOfferPromos(), permissions?.toOfferPermissions(),
    previous?.amountPerView, previous?.isBonusesPerViewAvailable, previous?.isBonusesPerViewCollected,
    isWeight, weightUnit
)

/**
 * An offer with its details, which carry every field, so nothing is kept from the cached row.
 */
@Suppress("UNUSED_PARAMETER")
fun PerViewOffer.toShopInfoCopy(previous: CachedOffer?): CachedOffer = CachedOffer(
    id, name, shortDescription, image, thumbImage, outcome, ingredients, description,
    publicationStartDate, publicationEndDate, isNew, noveltyDateRange?.toOfferDatesRange(), isInFavorite,
    isHidePrice, item?.toOfferVariant(), promotion?.toOfferPromos(), permissions?.toOfferPermissions(),
    perViewAmount, isGivesBonusesPerView, isPayedPerView, isWeight, weightUnit
)

private fun DatesRangeDto.toOfferDatesRange() = OfferDatesRange(lower, upper)

private fun OfferPermissionsDto.toOfferPermissions() = OfferPermissions(preOrderAllowed, deliveryAllowed)

/**
 * itemType is converted through valueOf on its name, so both enums need a constant of the same
 * name; a name that OfferVariantType lacks throws IllegalArgumentException. The product category
 * is rebuilt field by field.
 */
private fun OfferVariantDto.toOfferVariant() = OfferVariant(
    id, itemType?.let { OfferVariantType.valueOf(it.name) }, discountPrice, productName, productPrice, productImgUrl,
    productCategory?.let { ProductCategory(it.id, it.parentId, it.name) },
    tradeItemPriceInMoney, tradeItemPriceInBonuses, tradeItemCashBackPercentage
)

/**
 * The discount and cash-back promotions go through the same mapper. Either one may be null and
 * then stays null, while isExists is copied as given.
 */
private fun OfferPromosDto.toOfferPromos() = OfferPromos(isExists, discount?.toOfferPromotion(), cashBack?.toOfferPromotion())

/**
 * toPromotionType, shared with the order mappers, maps the type by constant name. Criteria are
 * rebuilt only when present, and their DateRange only when they carry dates.
 */
private fun OfferPromotionDto.toOfferPromotion() = OfferPromotion(
    id, toPromotionType(type), name, percent,
    criteria?.let { criteria ->
        PromotionCriteria(criteria.datesRange?.let { DateRange(it.lower, it.upper) }, criteria.receiptTotalPrice)
    }
)
