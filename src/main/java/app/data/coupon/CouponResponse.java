/*
 * Holds one coupon decoded by Gson from JSON, with each field bound to its key by @SerializedName,
 * and derives display state from it. usagePercent turns the type, used flag and counts into a
 * 0–100 figure. isAvailable combines the used flag, isActive on the status and isExpired, which
 * checks the date range's upper bound against today's date through AppExtensions. equals, hashCode
 * and toString all cover the same fifteen fields.
 */
package app.data.coupon;

import app.data.coupon.range.DatesRangeDto;

import app.extensions.AppExtensions;

import app.shop.delivery.dto.ShopInfo;

import com.google.gson.annotations.SerializedName;

import coupon.offer.CouponOffer;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.jsoup.select.Elements;

import ua.com.wl.dlp.data.api.responses.embedded.coupon.CouponStatusEnum;
import ua.com.wl.dlp.data.api.responses.embedded.coupon.CouponTypeEnum;

public final class CouponResponse {
    @SerializedName("barcode")
    private String barcode;

    /**
     * Boxed, so a missing count stays null; usagePercent then reports 0 instead of dividing.
     */
    @SerializedName("count_available")
    private Integer countAvailable;

    @SerializedName("date_range")
    private DatesRangeDto datesRange;

    @SerializedName("description")
    private String description;

    @SerializedName("id")
    private int id;

    @SerializedName("image")
    private String imageUrl;

    /**
     * Monetary amounts are kept as the raw JSON strings, not parsed into numbers.
     */
    @SerializedName("monetary_available")
    private String moneyAvailable;

    @SerializedName("money_spent")
    private String moneySpent;

    @SerializedName("name")
    private String name;

    @SerializedName("offer")
    private CouponOffer relatedOffer;

    @SerializedName("shops")
    private List<ShopInfo> relatedShops;

    @SerializedName("status")
    private CouponStatusEnum status;

    @SerializedName("type")
    private CouponTypeEnum type;

    /**
     * For VALUABLE coupons this flag alone decides usagePercent, and for every type it blocks
     * isAvailable.
     */
    @SerializedName("used")
    private boolean used;

    @SerializedName("count_used")
    private int usedCount;

    /**
     * Gives the percent of the coupon consumed. VALUABLE coupons are all or nothing. QUANTITATIVE
     * ones divide usedCount by countAvailable, so 3 used of 12 gives 3 / 12 * 100 = 25.0. Any
     * other type, including a null type, gives 0.
     */
    public final float usagePercent() {
        CouponTypeEnum couponTypeEnum = this.type;
        if (couponTypeEnum == CouponTypeEnum.VALUABLE) {
            return this.used ? 100.0f : 0.0f;
        }
        if (couponTypeEnum != CouponTypeEnum.QUANTITATIVE) {
            return 0.0f;
        }
        // Converting to float before dividing keeps the fraction; integer division would turn 3 /
        // 12 into 0.
        float i = this.usedCount;
        Integer num = this.countAvailable;
        return num != null ? (i / ((float) num.intValue())) * 100.0f : 0.0f;
    }

    public final boolean isActive() {
        return this.status == CouponStatusEnum.ACTIVE;
    }

    public final boolean isQuantitative() {
        return this.type == CouponTypeEnum.QUANTITATIVE;
    }

    public final boolean isUsed() {
        return this.used;
    }

    /**
     * A coupon counts as usable only when it is not yet used, its status is ACTIVE and it has not
     * expired. A coupon with no date range never counts as expired, so only the first two checks
     * decide it.
     */
    public final boolean isAvailable() {
        return !this.used && isActive() && !isExpired();
    }

    public final boolean isExpired() {
        DatesRangeDto datesRangeDto = this.datesRange;
        // With no date range there is no end date, so the coupon is treated as not expired.
        if (datesRangeDto == null) {
            return false;
        }
        String upper = datesRangeDto.getUpper();
        // Today's date is formatted in the default locale with the same yyyy-MM-dd pattern that is
        // passed for the upper bound, so both strings are compared in one format.
        Calendar instance = AppExtensions.getCalendar();
        Date date = instance.getTime();
        // Checks the range's upper date against today's date
        return AppExtensions.compareDates("yyyy-MM-dd", upper, AppExtensions.formatDate("yyyy-MM-dd", date, java.util.Locale.getDefault())).before();
    }

    /**
     * Splits the description into parsed elements through AppExtensions.parseBodyElements.
     * requireNonNull throws NullPointerException if that call returns null, so callers never
     * receive null.
     */
    public final Elements parseDescription() {
        return Objects.requireNonNull(AppExtensions.parseBodyElements(this.description));
    }

    public final int getId() {
        return this.id;
    }

    public final CouponTypeEnum getType() {
        return this.type;
    }

    public final String getName() {
        return this.name;
    }

    public final String getBarcode() {
        return this.barcode;
    }


    public final String getImageUrl() {
        return this.imageUrl;
    }


    public final String getDescription() {
        return this.description;
    }


    public final int getUsedCount() {
        return this.usedCount;
    }


    public final Integer getCountAvailable() {
        return this.countAvailable;
    }


    public final String getMoneyAvailable() {
        return this.moneyAvailable;
    }


    public final DatesRangeDto getDatesRange() {
        return this.datesRange;
    }

    /**
     * Compares every serialized field, running the primitive and enum checks before any object
     * comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CouponResponse)) {
            return false;
        }
        CouponResponse other = (CouponResponse) o;
        if (this.id != other.id) {
            return false;
        }
        if (this.type != other.type) {
            return false;
        }
        if (this.status != other.status) {
            return false;
        }
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.barcode, other.barcode)) {
            return false;
        }
        if (!Objects.equals(this.imageUrl, other.imageUrl)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (this.used != other.used) {
            return false;
        }
        if (this.usedCount != other.usedCount) {
            return false;
        }
        if (!Objects.equals(this.moneySpent, other.moneySpent)) {
            return false;
        }
        if (!Objects.equals(this.countAvailable, other.countAvailable)) {
            return false;
        }
        if (!Objects.equals(this.moneyAvailable, other.moneyAvailable)) {
            return false;
        }
        if (!Objects.equals(this.datesRange, other.datesRange)) {
            return false;
        }
        if (!Objects.equals(this.relatedOffer, other.relatedOffer)) {
            return false;
        }
        return Objects.equals(this.relatedShops, other.relatedShops);
    }

    /**
     * Combines the same fields as equals, in the same order, with multiplier 31 and 0 for nulls,
     * so equal coupons hash alike. A field added to one of the two methods must also be added to
     * the other.
     */
    @Override
    public int hashCode() {
        int result = this.id * 31;
        result = (result + (this.type == null ? 0 : this.type.hashCode())) * 31;
        result = (result + (this.status == null ? 0 : this.status.hashCode())) * 31;
        result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
        result = (result + (this.barcode == null ? 0 : this.barcode.hashCode())) * 31;
        result = (result + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        // The used flag contributes 1 or 0, and usedCount is folded in right after it, before the
        // next multiply.
        result = ((result + (this.used ? 1 : 0)) * 31 + this.usedCount) * 31;
        result = (result + (this.moneySpent == null ? 0 : this.moneySpent.hashCode())) * 31;
        result = (result + (this.countAvailable == null ? 0 : this.countAvailable.hashCode())) * 31;
        result = (result + (this.moneyAvailable == null ? 0 : this.moneyAvailable.hashCode())) * 31;
        result = (result + (this.datesRange == null ? 0 : this.datesRange.hashCode())) * 31;
        result = (result + (this.relatedOffer == null ? 0 : this.relatedOffer.hashCode())) * 31;
        return (this.relatedShops == null ? 0 : this.relatedShops.hashCode()) + result;
    }

    /**
     * The used flag is printed under the label isUsed.
     */
    @Override
    public String toString() {
        return "CouponResponse(id=" + this.id + ", type=" + this.type + ", status=" + this.status
                + ", name=" + this.name + ", barcode=" + this.barcode + ", imageUrl=" + this.imageUrl
                + ", description=" + this.description + ", isUsed=" + this.used + ", usedCount=" + this.usedCount
                + ", moneySpent=" + this.moneySpent + ", countAvailable=" + this.countAvailable
                + ", moneyAvailable=" + this.moneyAvailable + ", datesRange=" + this.datesRange
                + ", relatedOffer=" + this.relatedOffer + ", relatedShops=" + this.relatedShops + ')';
    }

}
