package n.a.a.f.d.b.r.offer;

import app.offer.permissions.OfferPermissionsDto;
import app.offer.promos.OfferPromosDto;
import app.offer.variant.OfferVariantDto;
import app.data.coupon.range.DatesRangeDto;
import app.shop.delivery.dto.ShopInfo;

import java.util.List;

/**
 * Basic offer object.
 * @see PerViewOffer
 */
public class Offer {

    /**
     * The JSON key for each field is the one in its annotation, and keys that are absent leave
     * their defaults: 0, false or null.
     */
    @b.g.d.q.b_2("id")
    private int id;
    @b.g.d.q.b_2("name")
    private String name;
    @b.g.d.q.b_2("short_description")
    private String shortDescription;
    @b.g.d.q.b_2("outcome")
    private String outcome;
    @b.g.d.q.b_2("is_new")
    private boolean isNew;
    @b.g.d.q.b_2("image")
    private String image;
    @b.g.d.q.b_2("thumb_image")
    private String thumbImage;
    @b.g.d.q.b_2("in_favorite")
    private boolean inFavorite;
    /**
     * When this is true, the price of the offer is meant to be hidden.
     */
    @b.g.d.q.b_2("hide_price")
    private boolean hidePrice;
    @b.g.d.q.b_2("publication_start_date")
    private String publicationStartDate;
    @b.g.d.q.b_2("publication_end_date")
    private String publicationEndDate;
    @b.g.d.q.b_2("item")
    private OfferVariantDto item;
    @b.g.d.q.b_2("promotion")
    private OfferPromosDto promotion;
    @b.g.d.q.b_2("novelty_date_range")
    private DatesRangeDto noveltyDateRange;
    @b.g.d.q.b_2("permissions")
    private OfferPermissionsDto permissions;
    @b.g.d.q.b_2("shops")
    private List<ShopInfo> shops;
    /**
     * Boxed so that an absent key stays null and can be told apart from false.
     */
    @b.g.d.q.b_2("is_weight")
    private Boolean isWeight;
    /**
     * Boxed Float, so callers must check it for null before unboxing.
     */
    @b.g.d.q.b_2("weight_unit")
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

    /**
     * Returns null when the response carried no weight_unit.
     */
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
     * Tri-state: true, false, or null when the key was absent.
     */
    public final Boolean getIsWeight() {
        return this.isWeight;
    }
}
