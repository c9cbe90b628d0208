/*
 * Holds one coupon offer that Gson reads from JSON through the @SerializedName keys, and gives it
 * value equality over all twelve fields. equals and hashCode cover the same fields in the same
 * order, so two offers that compare equal also hash alike. toString prints every field for logs.
 */
package coupon.offer;

import app.offer.variant.OfferVariantDto;

import app.data.coupon.range.DatesRangeDto;

import app.shop.delivery.dto.ShopInfo;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CouponOffer {

    @SerializedName("id") private int id;
    @SerializedName("name") private String name;
    /**
     * Gson fills this from short_description, so the Java name and the JSON key differ; renaming
     * the field is safe only while the annotation keeps the key.
     */
    @SerializedName("short_description") private String about;
    @SerializedName("outcome") private String outcome;
    @SerializedName("thumb_image") private String imageUrl;
    @SerializedName("is_new") private boolean isNew;
    @SerializedName("in_favorite") private boolean isFavourite;
    /**
     * Both publication dates stay raw strings as sent in the JSON; nothing in this class parses or
     * checks their format.
     */
    @SerializedName("publication_start_date") private String publicationStartDate;
    @SerializedName("publication_end_date") private String publicationFinalDate;
    @SerializedName("item") private OfferVariantDto variant;
    @SerializedName("novelty_date_range") private DatesRangeDto datesRange;
    /**
     * Gson fills this list from the shops array; hashCode calls it directly, so it must not be
     * null when hashing.
     */
    @SerializedName("shops") private List<ShopInfo> relatedShops;

    /**
     * Compares id and the two flags with ==, and every reference field with Intrinsics.areEqual.
     * That call treats two nulls as equal and otherwise delegates to equals, so variant,
     * datesRange and the shop list compare deeply only as far as their own equals does.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CouponOffer)) {
            return false;
        } else {
            CouponOffer offer = (CouponOffer)other;
            if (this.id != offer.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, offer.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.about, offer.about)) {
                return false;
            } else if (!Intrinsics.areEqual(this.outcome, offer.outcome)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, offer.imageUrl)) {
                return false;
            } else if (this.isNew != offer.isNew) {
                return false;
            } else if (this.isFavourite != offer.isFavourite) {
                return false;
            } else if (!Intrinsics.areEqual(this.publicationStartDate, offer.publicationStartDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.publicationFinalDate, offer.publicationFinalDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.variant, offer.variant)) {
                return false;
            } else if (!Intrinsics.areEqual(this.datesRange, offer.datesRange)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.relatedShops, offer.relatedShops);
            }
        }
    }

    /**
     * Builds the usual base-31 polynomial over the twelve fields in declaration order, with
     * booleans counting as 1 or 0 and int overflow wrapping silently. imageUrl, both dates and
     * datesRange hash to 0 when null. name, about, outcome, variant and relatedShops are
     * dereferenced without a check, so a null in any of them throws NullPointerException here even
     * though equals accepts it.
     */
    public int hashCode() {
        int result = (this.id * 31 + this.name.hashCode()) * 31 + this.about.hashCode();
        result = (result * 31 + this.outcome.hashCode()) * 31;
        String text = this.imageUrl;
        int fieldHash;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        int flag;
        if (this.isNew) {
            flag = 1;
        } else {
            flag = 0;
        }

        result = (result + flag) * 31;
        if (this.isFavourite) {
            flag = 1;
        } else {
            flag = 0;
        }

        result = (result + flag) * 31;
        text = this.publicationStartDate;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        text = this.publicationFinalDate;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31 + this.variant.hashCode();
        // Shifts the running total by 31 before datesRange is added, which keeps the same
        // polynomial step as the other fields.
        result = result * 31;
        int rangeHash = 0;
        DatesRangeDto range = this.datesRange;
        if (range != null) {
            rangeHash = range.hashCode();
        }

        return (result + rangeHash) * 31 + this.relatedShops.hashCode();
    }

    /**
     * The output is labelled CouponOfferDto and uses the Java field names, not the JSON keys, so
     * logs will not match the wire format word for word.
     */
    public String toString() {
        return "CouponOfferDto(id=" + this.id + ", name=" + this.name + ", about=" + this.about + ", outcome=" + this.outcome + ", imageUrl=" + this.imageUrl + ", isNew=" + this.isNew + ", isFavourite=" + this.isFavourite + ", publicationStartDate=" + this.publicationStartDate + ", publicationFinalDate=" + this.publicationFinalDate + ", variant=" + this.variant + ", datesRange=" + this.datesRange + ", relatedShops=" + this.relatedShops + ')';
    }
}
