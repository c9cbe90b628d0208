/*
 * Immutable value of a stored offer variant: a type, a discount price, a group of product fields
 * and a group of trade-item fields, each of them nullable. equals and hashCode cover all ten
 * fields, so two variants are equal only when every field matches, nulls included. Prices stored
 * as strings compare as text, while the bonus price and cash-back percentage compare as boxed
 * numbers.
 */
package app.offer.variant2;

import java.util.Objects;

import app.model.category.ProductCategory;
import kotlin.jvm.internal.Intrinsics;
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType;

/**
 * Stored variant of an offer: a product (name, price, category) or a trade item (prices, cash
 * back).
 */
public final class OfferVariant {
    public final Integer id;
    /**
     * Compared by reference in equals.
     */
    public final OfferVariantType type;
    /**
     * Text, so "10" and "10.00" count as different prices in equals.
     */
    public final String discountPrice;
    public final String productName;
    public final String productPrice;
    public final String productImgUrl;
    /**
     * Compared through ProductCategory.equals, so that class decides when two categories match.
     */
    public final ProductCategory productCategory;
    public final String tradeItemPriceInMoney;
    /**
     * A boxed whole number, unlike the money price beside it; null when the variant has none.
     */
    public final Long tradeItemPriceInBonuses;
    /**
     * Boxed, so it may be null, which equals keeps apart from 0.
     */
    public final Integer tradeItemCashBackPercentage;

    public OfferVariant(Integer id, OfferVariantType type, String discountPrice, String productName, String productPrice, String productImgUrl, ProductCategory productCategory, String tradeItemPriceInMoney, Long tradeItemPriceInBonuses, Integer tradeItemCashBackPercentage) {
        this.id = id;
        this.type = type;
        this.discountPrice = discountPrice;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productImgUrl = productImgUrl;
        this.productCategory = productCategory;
        this.tradeItemPriceInMoney = tradeItemPriceInMoney;
        this.tradeItemPriceInBonuses = tradeItemPriceInBonuses;
        this.tradeItemCashBackPercentage = tradeItemCashBackPercentage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfferVariant)) {
            return false;
        }
        OfferVariant variant = (OfferVariant) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so any field
        // may be null without throwing.
        return Intrinsics.areEqual(this.id, variant.id) && this.type == variant.type
                && Intrinsics.areEqual(this.discountPrice, variant.discountPrice)
                && Intrinsics.areEqual(this.productName, variant.productName)
                && Intrinsics.areEqual(this.productPrice, variant.productPrice)
                && Intrinsics.areEqual(this.productImgUrl, variant.productImgUrl)
                && Intrinsics.areEqual(this.productCategory, variant.productCategory)
                && Intrinsics.areEqual(this.tradeItemPriceInMoney, variant.tradeItemPriceInMoney)
                && Intrinsics.areEqual(this.tradeItemPriceInBonuses, variant.tradeItemPriceInBonuses)
                && Intrinsics.areEqual(this.tradeItemCashBackPercentage, variant.tradeItemCashBackPercentage);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields equals compares, so equal variants hash alike; each null
        // field contributes 0.
        return Objects.hash(this.id, this.type, this.discountPrice, this.productName, this.productPrice, this.productImgUrl,
                this.productCategory, this.tradeItemPriceInMoney, this.tradeItemPriceInBonuses, this.tradeItemCashBackPercentage);
    }
}
