package app.offer.variant;

import app.offer.variant.category.ProductCategoryDto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.api.responses.embedded.offer.variety.OfferVariantTypeEnum;

public final class OfferVariantDto {
    /**
     * Prices that arrive as strings are kept as text, so formatting and parsing stay with the
     * caller.
     */
    @SerializedName("discount_price")
    private  String discountPrice;
    @SerializedName("id")
    private  int id;
    @SerializedName("item_type")
    private  OfferVariantTypeEnum itemType;
    @SerializedName("category")
    private  ProductCategoryDto productCategory;
    @SerializedName("photo")
    private  String productImgUrl;
    @SerializedName("name")
    private  String productName;
    @SerializedName("price")
    private  String productPrice;
    /**
     * Boxed Integer and Long, unlike the int id, leave a missing JSON key as null instead of 0, so
     * callers can tell no value from zero.
     */
    @SerializedName("cash_back_percentage")
    private  Integer tradeItemCashBackPercentage;
    @SerializedName("price_in_bonuses")
    private  Long tradeItemPriceInBonuses;
    @SerializedName("price_in_money")
    private  String tradeItemPriceInMoney;

    public final String getDiscountPrice() {
        return this.discountPrice;
    }

    public final int getId() {
        return this.id;
    }

    public final ProductCategoryDto getProductCategory() {
        return this.productCategory;
    }

    public final String getProductImgUrl() {
        return this.productImgUrl;
    }

    public final String getProductName() {
        return this.productName;
    }

    /**
     * Compares id and item type directly, since an int and enum constants need no equals call.
     * Each nullable field then goes through Intrinsics.areEqual, where two nulls count as equal,
     * and the first difference returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfferVariantDto)) {
            return false;
        }
        OfferVariantDto other = (OfferVariantDto) obj;
        if (this.id != other.id) {
            return false;
        }
        if (this.itemType != other.itemType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountPrice, other.discountPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, other.productName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productPrice, other.productPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productImgUrl, other.productImgUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productCategory, other.productCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tradeItemPriceInMoney, other.tradeItemPriceInMoney)) {
            return false;
        }
        // Boxed Long is compared by value here, not by reference, so two equal prices in bonuses
        // match even when they are held by different Long objects.
        if (!Intrinsics.areEqual(this.tradeItemPriceInBonuses, other.tradeItemPriceInBonuses)) {
            return false;
        }
        return Intrinsics.areEqual(this.tradeItemCashBackPercentage, other.tradeItemCashBackPercentage);
    }

    public final String getProductPrice() {
        return this.productPrice;
    }

    public final Integer getTradeItemCashBackPercentage() {
        return this.tradeItemCashBackPercentage;
    }

    public final Long getTradeItemPriceInBonuses() {
        return this.tradeItemPriceInBonuses;
    }

    /**
     * Uses the same ten fields as equals, so a field added to or removed from one must change in
     * the other as well; otherwise equal variants could get different hashes. Each null field adds
     * 0, and int arithmetic wraps silently on overflow.
     */
    @Override
    public int hashCode() {
        int result = this.id * 31;
        result = (result + (this.itemType == null ? 0 : this.itemType.hashCode())) * 31;
        result = (result + (this.discountPrice == null ? 0 : this.discountPrice.hashCode())) * 31;
        result = (result + (this.productName == null ? 0 : this.productName.hashCode())) * 31;
        result = (result + (this.productPrice == null ? 0 : this.productPrice.hashCode())) * 31;
        result = (result + (this.productImgUrl == null ? 0 : this.productImgUrl.hashCode())) * 31;
        result = (result + (this.productCategory == null ? 0 : this.productCategory.hashCode())) * 31;
        result = (result + (this.tradeItemPriceInMoney == null ? 0 : this.tradeItemPriceInMoney.hashCode())) * 31;
        result = (result + (this.tradeItemPriceInBonuses == null ? 0 : this.tradeItemPriceInBonuses.hashCode())) * 31;
        return result + (this.tradeItemCashBackPercentage == null ? 0 : this.tradeItemCashBackPercentage.hashCode());
    }

    public final String getTradeItemPriceInMoney() {
        return this.tradeItemPriceInMoney;
    }

    public final OfferVariantTypeEnum getItemType() {
        return this.itemType;
    }

    /**
     * Labels the item type as type rather than itemType; the other labels match the field names.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("OfferVariantDto(id=");
        builder.append(this.id);
        builder.append(", type=");
        builder.append(this.itemType);
        builder.append(", discountPrice=");
        builder.append(this.discountPrice);
        builder.append(", productName=");
        builder.append(this.productName);
        builder.append(", productPrice=");
        builder.append(this.productPrice);
        builder.append(", productImgUrl=");
        builder.append(this.productImgUrl);
        builder.append(", productCategory=");
        builder.append(this.productCategory);
        builder.append(", tradeItemPriceInMoney=");
        builder.append(this.tradeItemPriceInMoney);
        builder.append(", tradeItemPriceInBonuses=");
        builder.append(this.tradeItemPriceInBonuses);
        builder.append(", tradeItemCashBackPercentage=");
        builder.append(this.tradeItemCashBackPercentage);
        builder.append(')');
        return builder.toString();
    }
}
