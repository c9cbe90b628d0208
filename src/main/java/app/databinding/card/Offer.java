/*
 * Holds one offer's card data in 22 final fields plus two mutable display fields, and works out
 * from them which promotions apply and which price string to show. The promotion checks build on
 * each other: hasActivePromotion gates the three typed checks, and an ALL overall type counts as
 * both cash-back and discount. getDisplayLabel uses hasDiscountPromotion to choose between the
 * variant's discount price and the regular price from getVariantLabel. Equality, hashing and the
 * string form cover only the 22 constructor values, and copy together with the mask-driven helper
 * build modified duplicates.
 */
package app.databinding.card;

import kotlin.jvm.internal.Intrinsics;

import app.offer.OfferDatesRange;
import app.offer.OfferPermissions;
import app.offer.promotion.OfferPromos;
import app.offer.variant2.OfferVariant;

import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionOverallType;

public final class Offer {
    public final int id;
    public final String name;
    public final String about;
    public final String imageUrl;
    public final String thumbImageUrl;
    public final String outcome;
    public final String ingredients;
    public final String description;
    public final String publicationStartDate;
    public final String publicationFinalDate;
    public final Boolean isNovelty;
    public final OfferDatesRange noveltyDatesRange;
    public final Boolean isFavourite;
    public final Boolean isPriceHidden;
    public final OfferVariant variant;
    public final OfferPromos promotions;
    public final OfferPermissions permissions;
    public final String amountPerView;
    public final Boolean isBonusesPerViewAvailable;
    public final Boolean isBonusesPerViewCollected;
    public final Boolean isWeight;
    public final Float weightUnit;
    /**
     * Starts at -1.0f. Like sortOrder, it is mutable and left out of equals, hashCode, toString
     * and copy, so two offers that differ only here compare equal. A copy resets it to -1.0f and
     * sortOrder to 0.
     */
    public float displayWeight = -1.0f;
    public int sortOrder;

    /**
     * Stores each argument as given, with no null checks, so any reference field may be null; the
     * derived methods below treat a null as absent, except that getVariantLabel requires the
     * product fields.
     */
    public Offer(int id, String name, String about, String imageUrl, String thumbImageUrl, String outcome, String ingredients, String description, String publicationStartDate, String publicationFinalDate, Boolean isNovelty, OfferDatesRange noveltyDatesRange, Boolean isFavourite, Boolean isPriceHidden, OfferVariant variant, OfferPromos promotions, OfferPermissions permissions, String amountPerView, Boolean isBonusesPerViewAvailable, Boolean isBonusesPerViewCollected, Boolean isWeight, Float weightUnit) {
        this.id = id;
        this.name = name;
        this.about = about;
        this.imageUrl = imageUrl;
        this.thumbImageUrl = thumbImageUrl;
        this.outcome = outcome;
        this.ingredients = ingredients;
        this.description = description;
        this.publicationStartDate = publicationStartDate;
        this.publicationFinalDate = publicationFinalDate;
        this.isNovelty = isNovelty;
        this.noveltyDatesRange = noveltyDatesRange;
        this.isFavourite = isFavourite;
        this.isPriceHidden = isPriceHidden;
        this.variant = variant;
        this.promotions = promotions;
        this.permissions = permissions;
        this.amountPerView = amountPerView;
        this.isBonusesPerViewAvailable = isBonusesPerViewAvailable;
        this.isBonusesPerViewCollected = isBonusesPerViewCollected;
        this.isWeight = isWeight;
        this.weightUnit = weightUnit;
    }

    /**
     * Returns the variant's discount price when hasDiscountPromotion holds, otherwise the result
     * of getVariantLabel. When a discount applies but variant or its discountPrice is null, the
     * result is null and does not fall back to the regular price; for example, an active ALL
     * promotion with no variant yields null.
     */
    public final String getDisplayLabel() {
        String discountPrice;
        if (!hasDiscountPromotion()) {
            return getVariantLabel();
        }
        OfferVariant offerVariant = this.variant;
        if (offerVariant == null) {
            discountPrice = null;
        } else {
            discountPrice = offerVariant.discountPrice;
        }
        return discountPrice;
    }

    /**
     * Picks the price string by variant type: productPrice for PRODUCT and tradeItemPriceInMoney
     * for TRADE_ITEM. A missing variant, a missing type or any other type gives null.
     */
    public final String getVariantLabel() {
        OfferVariantType offerVariantType;
        String label = null;
        OfferVariant offerVariant = this.variant;
        if (offerVariant == null) {
            offerVariantType = null;
        } else {
            offerVariantType = offerVariant.type;
        }
        // The null test has to come before the switch, because switching on a null enum reference
        // throws NullPointerException.
        if (offerVariantType != null) {
            switch (offerVariantType) {
                // For PRODUCT, id, productName, productPrice and productCategory must all be
                // non-null; checkNotNull throws NullPointerException at the first null one, so
                // this branch never returns null.
                case PRODUCT:
                    Intrinsics.checkNotNull(offerVariant.id);
                    offerVariant.id.intValue();
                    Intrinsics.checkNotNull(offerVariant.productName);
                    label = offerVariant.productPrice;
                    Intrinsics.checkNotNull(label);
                    Intrinsics.checkNotNull(offerVariant.productCategory);
                    break;
                // For TRADE_ITEM only id has to be non-null; tradeItemPriceInMoney is returned as
                // is and may be null.
                case TRADE_ITEM:
                    Intrinsics.checkNotNull(offerVariant.id);
                    offerVariant.id.intValue();
                    label = offerVariant.tradeItemPriceInMoney;
                    break;
                default:
                    break;
            }
        }
        return label;
    }

    /**
     * True only when promotions is present and its isExists is Boolean.TRUE; a null or FALSE
     * isExists gives false. Each typed promotion check starts from this test.
     */
    public final boolean hasActivePromotion() {
        OfferPromos offerPromos = this.promotions;
        return offerPromos != null && Intrinsics.areEqual((Object) offerPromos.isExists, (Object) Boolean.TRUE);
    }

    // A set bit in mask keeps the offer's own value; a clear bit takes the supplied argument.
    public static Offer copyWithDefaults$default(Offer offer, int id, String name, String about, String imageUrl, String thumbImageUrl, String outcome, String ingredients, String description, String publicationStartDate, String publicationFinalDate, Boolean isNovelty, OfferDatesRange noveltyDatesRange, Boolean isFavourite, Boolean isPriceHidden, OfferVariant variant, OfferPromos promotions, OfferPermissions permissions, String amountPerView, Boolean isBonusesPerViewAvailable, Boolean isBonusesPerViewCollected, Boolean isWeight, Float weightUnit, int mask) {
        // Bit n of mask (value 2^n) controls the n-th argument in constructor order, from id at 1
        // to weightUnit at 2097152. For example, mask 3 keeps the offer's id and name and takes
        // the other 20 values from the arguments, and mask 4194303 (all 22 bits) gives a copy
        // equal to offer. offer must be non-null, since it is dereferenced whatever the mask.
        return offer.copy(
                (mask & 1) != 0 ? offer.id : id,
                (mask & 2) != 0 ? offer.name : name,
                (mask & 4) != 0 ? offer.about : about,
                (mask & 8) != 0 ? offer.imageUrl : imageUrl,
                (mask & 16) != 0 ? offer.thumbImageUrl : thumbImageUrl,
                (mask & 32) != 0 ? offer.outcome : outcome,
                (mask & 64) != 0 ? offer.ingredients : ingredients,
                (mask & 128) != 0 ? offer.description : description,
                (mask & 256) != 0 ? offer.publicationStartDate : publicationStartDate,
                (mask & 512) != 0 ? offer.publicationFinalDate : publicationFinalDate,
                (mask & 1024) != 0 ? offer.isNovelty : isNovelty,
                (mask & 2048) != 0 ? offer.noveltyDatesRange : noveltyDatesRange,
                (mask & 4096) != 0 ? offer.isFavourite : isFavourite,
                (mask & 8192) != 0 ? offer.isPriceHidden : isPriceHidden,
                (mask & 16384) != 0 ? offer.variant : variant,
                (mask & 32768) != 0 ? offer.promotions : promotions,
                (mask & 65536) != 0 ? offer.permissions : permissions,
                (mask & 131072) != 0 ? offer.amountPerView : amountPerView,
                (mask & 262144) != 0 ? offer.isBonusesPerViewAvailable : isBonusesPerViewAvailable,
                (mask & 524288) != 0 ? offer.isBonusesPerViewCollected : isBonusesPerViewCollected,
                (mask & 1048576) != 0 ? offer.isWeight : isWeight,
                (mask & 2097152) != 0 ? offer.weightUnit : weightUnit);
    }

    /**
     * True only for an active promotion whose getOverallType is ALL; hasCashBackPromotion and
     * hasDiscountPromotion both count this case as a match.
     */
    public final boolean hasAllPromotion() {
        OfferPromos offerPromos;
        if (!hasActivePromotion() || (offerPromos = this.promotions) == null || offerPromos.getOverallType() != PromotionOverallType.ALL) {
            return false;
        }
        return true;
    }

    /**
     * True only when isBonusesPerViewAvailable is TRUE and isBonusesPerViewCollected is FALSE. A
     * null in either field counts against, so available TRUE with collected null returns false.
     */
    public final boolean hasBonusesPerViewToCollect() {
        Boolean available = this.isBonusesPerViewAvailable;
        boolean result = false;
        if (available == null ? false : available.booleanValue()) {
            Boolean collected = this.isBonusesPerViewCollected;
            if (collected == null ? false : !collected.booleanValue()) {
                result = true;
            }
        }
        return result;
    }

    /**
     * True for an active promotion whose overall type is ALL or CASH_BACK; for example, overall
     * type DISCOUNT gives false here but true in hasDiscountPromotion.
     */
    public final boolean hasCashBackPromotion() {
        OfferPromos offerPromos;
        if (!hasActivePromotion()) {
            return false;
        }
        if (hasAllPromotion() || ((offerPromos = this.promotions) != null && offerPromos.getOverallType() == PromotionOverallType.CASH_BACK)) {
            return true;
        }
        return false;
    }

    /**
     * Same test as hasCashBackPromotion but for DISCOUNT: an active ALL or DISCOUNT promotion
     * gives true, and this result decides which price getDisplayLabel returns.
     */
    public final boolean hasDiscountPromotion() {
        OfferPromos offerPromos;
        if (!hasActivePromotion()) {
            return false;
        }
        if (hasAllPromotion() || ((offerPromos = this.promotions) != null && offerPromos.getOverallType() == PromotionOverallType.DISCOUNT)) {
            return true;
        }
        return false;
    }

    /**
     * Builds a fresh Offer only from the arguments and reads nothing from this instance, so
     * callers must pass every current value they want to keep; copyWithDefaults$default does that
     * through its mask.
     */
    public final Offer copy(int id, String name, String about, String imageUrl, String thumbImageUrl, String outcome, String ingredients, String description, String publicationStartDate, String publicationFinalDate, Boolean isNovelty, OfferDatesRange noveltyDatesRange, Boolean isFavourite, Boolean isPriceHidden, OfferVariant variant, OfferPromos promotions, OfferPermissions permissions, String amountPerView, Boolean isBonusesPerViewAvailable, Boolean isBonusesPerViewCollected, Boolean isWeight, Float weightUnit) {
        return new Offer(id, name, about, imageUrl, thumbImageUrl, outcome, ingredients, description, publicationStartDate, publicationFinalDate, isNovelty, noveltyDatesRange, isFavourite, isPriceHidden, variant, promotions, permissions, amountPerView, isBonusesPerViewAvailable, isBonusesPerViewCollected, isWeight, weightUnit);
    }

    /**
     * Compares id as an int and the other 21 fields with null-safe equality, in constructor order,
     * stopping at the first difference. Nested objects such as variant and promotions count as
     * equal only as far as their own equals says.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Offer)) {
            return false;
        }
        Offer offer = (Offer) other;
        if (this.id != offer.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, offer.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.about, offer.about)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, offer.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbImageUrl, offer.thumbImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outcome, offer.outcome)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ingredients, offer.ingredients)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, offer.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicationStartDate, offer.publicationStartDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicationFinalDate, offer.publicationFinalDate)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.isNovelty, (Object) offer.isNovelty)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.noveltyDatesRange, offer.noveltyDatesRange)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.isFavourite, (Object) offer.isFavourite)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.isPriceHidden, (Object) offer.isPriceHidden)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.variant, (Object) offer.variant)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.promotions, (Object) offer.promotions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.permissions, offer.permissions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amountPerView, offer.amountPerView)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.isBonusesPerViewAvailable, (Object) offer.isBonusesPerViewAvailable)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.isBonusesPerViewCollected, (Object) offer.isBonusesPerViewCollected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isWeight, offer.isWeight)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.weightUnit, (Object) offer.weightUnit)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals: start from id, then for each field multiply by
     * 31 and add its hash, or 0 for null. For example, id 5 with a null name gives 5*31+0 = 155
     * after the second step. The int arithmetic wraps on overflow, and equal offers always get
     * equal results.
     */
    @Override
    public int hashCode() {
        int result = this.id;
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.about == null ? 0 : this.about.hashCode());
        result = result * 31 + (this.imageUrl == null ? 0 : this.imageUrl.hashCode());
        result = result * 31 + (this.thumbImageUrl == null ? 0 : this.thumbImageUrl.hashCode());
        result = result * 31 + (this.outcome == null ? 0 : this.outcome.hashCode());
        result = result * 31 + (this.ingredients == null ? 0 : this.ingredients.hashCode());
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + (this.publicationStartDate == null ? 0 : this.publicationStartDate.hashCode());
        result = result * 31 + (this.publicationFinalDate == null ? 0 : this.publicationFinalDate.hashCode());
        result = result * 31 + (this.isNovelty == null ? 0 : this.isNovelty.hashCode());
        result = result * 31 + (this.noveltyDatesRange == null ? 0 : this.noveltyDatesRange.hashCode());
        result = result * 31 + (this.isFavourite == null ? 0 : this.isFavourite.hashCode());
        result = result * 31 + (this.isPriceHidden == null ? 0 : this.isPriceHidden.hashCode());
        result = result * 31 + (this.variant == null ? 0 : this.variant.hashCode());
        result = result * 31 + (this.promotions == null ? 0 : this.promotions.hashCode());
        result = result * 31 + (this.permissions == null ? 0 : this.permissions.hashCode());
        result = result * 31 + (this.amountPerView == null ? 0 : this.amountPerView.hashCode());
        result = result * 31 + (this.isBonusesPerViewAvailable == null ? 0 : this.isBonusesPerViewAvailable.hashCode());
        result = result * 31 + (this.isBonusesPerViewCollected == null ? 0 : this.isBonusesPerViewCollected.hashCode());
        result = result * 31 + (this.isWeight == null ? 0 : this.isWeight.hashCode());
        result = result * 31 + (this.weightUnit == null ? 0 : this.weightUnit.hashCode());
        return result;
    }

    /**
     * Lists the 22 constructor values as name=value pairs, printing nulls as null; displayWeight
     * and sortOrder are not shown.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Offer(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", about=");
        sb.append(this.about);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", thumbImageUrl=");
        sb.append(this.thumbImageUrl);
        sb.append(", outcome=");
        sb.append(this.outcome);
        sb.append(", ingredients=");
        sb.append(this.ingredients);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", publicationStartDate=");
        sb.append(this.publicationStartDate);
        sb.append(", publicationFinalDate=");
        sb.append(this.publicationFinalDate);
        sb.append(", isNovelty=");
        sb.append(this.isNovelty);
        sb.append(", noveltyDatesRange=");
        sb.append(this.noveltyDatesRange);
        sb.append(", isFavourite=");
        sb.append(this.isFavourite);
        sb.append(", isPriceHidden=");
        sb.append(this.isPriceHidden);
        sb.append(", variant=");
        sb.append(this.variant);
        sb.append(", promotions=");
        sb.append(this.promotions);
        sb.append(", permissions=");
        sb.append(this.permissions);
        sb.append(", amountPerView=");
        sb.append(this.amountPerView);
        sb.append(", isBonusesPerViewAvailable=");
        sb.append(this.isBonusesPerViewAvailable);
        sb.append(", isBonusesPerViewCollected=");
        sb.append(this.isBonusesPerViewCollected);
        sb.append(", isWeight=");
        sb.append(this.isWeight);
        sb.append(", weightUnit=");
        sb.append(this.weightUnit);
        sb.append(')');
        return sb.toString();
    }
}
