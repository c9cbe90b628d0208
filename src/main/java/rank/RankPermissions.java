/*
 * Carries a cash-back percentage and five allow flags that Gson reads from JSON, with value
 * equality over all six fields. equals and hashCode use the same fields, so equal objects hash
 * alike. The getters only read, and nothing in this class changes a field.
 */
package rank;

import com.google.gson.annotations.SerializedName;

public final class RankPermissions {
    @SerializedName("cash_back_percentage") private int cashBackPercentage;
    /**
     * Gson maps allow_table_reservation to this field, so the Java name does not echo the JSON
     * key.
     */
    @SerializedName("allow_table_reservation") private boolean bookingAllowed;
    @SerializedName("allow_pre_order") private boolean preOrderAllowed;
    @SerializedName("allow_offer_view") private boolean offerViewAllowed;
    @SerializedName("allow_offer_sharing") private boolean offerSharingAllowed;
    /**
     * Filled from allow_news_item_sharing; the getter and toString call it article sharing.
     */
    @SerializedName("allow_news_item_sharing") private boolean articleSharingAllowed;

    public final int getCashBackPercentage() {
        return this.cashBackPercentage;
    }

    public final boolean isArticleSharingAllowed() {
        return this.articleSharingAllowed;
    }

    public final boolean isBookingAllowed() {
        return this.bookingAllowed;
    }

    public final boolean isOfferSharingAllowed() {
        return this.offerSharingAllowed;
    }

    public final boolean isOfferViewAllowed() {
        return this.offerViewAllowed;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RankPermissions)) {
            return false;
        } else {
            RankPermissions permissions = (RankPermissions)other;
            if (this.cashBackPercentage != permissions.cashBackPercentage) {
                return false;
            } else if (this.bookingAllowed != permissions.bookingAllowed) {
                return false;
            } else if (this.preOrderAllowed != permissions.preOrderAllowed) {
                return false;
            } else if (this.offerViewAllowed != permissions.offerViewAllowed) {
                return false;
            } else if (this.offerSharingAllowed != permissions.offerSharingAllowed) {
                return false;
            } else {
                return this.articleSharingAllowed == permissions.articleSharingAllowed;
            }
        }
    }

    public final boolean isPreOrderAllowed() {
        return this.preOrderAllowed;
    }

    /**
     * Works out to ((((cash*31 + booking)*31 + preOrder)*31 + offerView)*31 + offerSharing)*31 +
     * articleSharing, with each flag counting 1 or 0. For example, cash-back 5 with every flag
     * false gives 5 * 31^5 = 143145755. Larger percentages can overflow and wrap, which is
     * harmless for hashing.
     */
    public int hashCode() {
        int result = this.cashBackPercentage * 31;
        result = (result + (this.bookingAllowed ? 1 : 0)) * 31 + (this.preOrderAllowed ? 1 : 0);
        int flag;
        if (this.offerViewAllowed) {
            flag = 1;
        } else {
            flag = 0;
        }

        result = (result * 31 + flag) * 31;
        if (this.offerSharingAllowed) {
            flag = 1;
        } else {
            flag = 0;
        }

        result = (result + flag) * 31;
        if (this.articleSharingAllowed) {
            flag = 1;
        } else {
            flag = 0;
        }

        return result + flag;
    }

    /**
     * The labels use isX names and the RankPermissionsDto prefix rather than the JSON keys.
     */
    public String toString() {
        return "RankPermissionsDto(cashBackPercentage=" + this.cashBackPercentage + ", isBookingAllowed=" + this.bookingAllowed + ", isPreOrderAllowed=" + this.preOrderAllowed + ", isOfferViewAllowed=" + this.offerViewAllowed + ", isOfferSharingAllowed=" + this.offerSharingAllowed + ", isArticleSharingAllowed=" + this.articleSharingAllowed + ')';
    }
}
