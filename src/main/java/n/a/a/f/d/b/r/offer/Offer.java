/*
 * Gson-mapped offer, read from the JSON keys named in each @SerializedName and exposed through
 * final getters, so subclasses such as PerViewOffer can add fields but cannot change how these are
 * read. It defines no equals or hashCode, so offers compare by identity.
 */
package n.a.a.f.d.b.r.offer;

import app.offer.permissions.OfferPermissionsDto;
import app.offer.promos.OfferPromosDto;
import app.offer.variant.OfferVariantDto;
import app.data.coupon.range.DatesRangeDto;
import app.shop.delivery.dto.ShopInfo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Basic offer object.
 * @see PerViewOffer
 */
public class Offer {

    /**
     * Primitive fields (id, isNew, inFavorite, hidePrice) fall back to 0 or false when their key
     * is absent, while object fields stay null.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("short_description")
    private String shortDescription;
    @SerializedName("outcome")
    private String outcome;
    @SerializedName("is_new")
    private boolean isNew;
    @SerializedName("image")
    private String image;
    @SerializedName("thumb_image")
    private String thumbImage;
    @SerializedName("in_favorite")
    private boolean inFavorite;
    @SerializedName("hide_price")
    private boolean hidePrice;
    /**
     * Publication dates are kept as the raw JSON strings; no parsing or format check happens here.
     */
    @SerializedName("publication_start_date")
    private String publicationStartDate;
    @SerializedName("publication_end_date")
    private String publicationEndDate;
    @SerializedName("item")
    private OfferVariantDto item;
    @SerializedName("promotion")
    private OfferPromosDto promotion;
    @SerializedName("novelty_date_range")
    private DatesRangeDto noveltyDateRange;
    @SerializedName("permissions")
    private OfferPermissionsDto permissions;
    @SerializedName("shops")
    private List<ShopInfo> shops;
    /**
     * The boxed Boolean and Float, unlike the primitive flags above, keep null for a missing key,
     * so callers must tell absent apart from false or zero before unboxing.
     */
    @SerializedName("is_weight")
    private Boolean isWeight;
    @SerializedName("weight_unit")
    private Float weightUnit;


    public final String getShortDescription() {
        return this.shortDescription;
    }

    public final DatesRangeDto getNoveltyDateRange() {
        return this.noveltyDateRange;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOutcome() {
        return this.outcome;
    }

    public final OfferPermissionsDto getPermissions() {
        return this.permissions;
    }

    public final OfferPromosDto getPromotion() {
        return this.promotion;
    }

    public final String getPublicationEndDate() {
        return this.publicationEndDate;
    }

    public final String getPublicationStartDate() {
        return this.publicationStartDate;
    }

    public final String getThumbImage() {
        return this.thumbImage;
    }

    public final OfferVariantDto getItem() {
        return this.item;
    }

    public final Float getWeightUnit() {
        return this.weightUnit;
    }


    public final boolean isInFavorite() {
        return this.inFavorite;
    }


    public final boolean isNew() {
        return this.isNew;
    }

    public final boolean isHidePrice() {
        return this.hidePrice;
    }

    /**
     * Returns the boxed value, so it can be null; unboxing it straight into a boolean without a
     * check throws NullPointerException.
     */
    public final Boolean getIsWeight() {
        return this.isWeight;
    }
}
