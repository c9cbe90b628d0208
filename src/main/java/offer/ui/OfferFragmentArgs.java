/*
 * Carries the offer screen's navigation arguments: a required offer id, plus a shop id and two
 * flags that fall back to 0 and false. fromBundle reads them from a navigation Bundle, and
 * toBundle writes them back under the same keys. equals, hashCode and toString compare and print
 * all four values.
 */
package offer.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class OfferFragmentArgs implements NavArgs {
    public final boolean isCartEnabled;
    public final boolean isPreOrderAllowed;
    public final int offerId;
    public final int shopId;

    public OfferFragmentArgs(int offerId, int shopId, boolean isCartEnabled, boolean isPreOrderAllowed) {
        this.offerId = offerId;
        this.shopId = shopId;
        this.isCartEnabled = isCartEnabled;
        this.isPreOrderAllowed = isPreOrderAllowed;
    }

    public static final OfferFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(OfferFragmentArgs.class.getClassLoader());
        // offer_id is the only required key, and a bundle without it throws. A bundle holding only
        // offer_id=5 yields shopId=0 with both flags false.
        if (bundle.containsKey("offer_id")) {
            int offerId = bundle.getInt("offer_id");
            int shopId = bundle.containsKey("shop_id") ? bundle.getInt("shop_id") : 0;
            boolean cartEnabled = bundle.containsKey("is_cart_enabled") ? bundle.getBoolean("is_cart_enabled") : false;
            boolean preOrderAllowed = false;
            if (bundle.containsKey("is_pre_order_allowed")) {
                preOrderAllowed = bundle.getBoolean("is_pre_order_allowed");
            }
            return new OfferFragmentArgs(offerId, shopId, cartEnabled, preOrderAllowed);
        }
        throw new IllegalArgumentException("Required argument \"offer_id\" is missing and does not have an android:defaultValue");
    }

    /**
     * The arguments under the keys fromBundle reads, for handing on to the view model.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("offer_id", this.offerId);
        // All four keys are always written, so reading a toBundle result back with fromBundle
        // gives an equal object, defaults included.
        bundle.putInt("shop_id", this.shopId);
        bundle.putBoolean("is_cart_enabled", this.isCartEnabled);
        bundle.putBoolean("is_pre_order_allowed", this.isPreOrderAllowed);
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfferFragmentArgs)) {
            return false;
        }
        OfferFragmentArgs offerFragmentArgs = (OfferFragmentArgs) obj;
        if (this.offerId != offerFragmentArgs.offerId) {
            return false;
        }
        if (this.shopId != offerFragmentArgs.shopId) {
            return false;
        }
        if (this.isCartEnabled != offerFragmentArgs.isCartEnabled) {
            return false;
        }
        // Two args are equal only when all four fields match, which stays consistent with hashCode
        // folding the same four.
        return this.isPreOrderAllowed == offerFragmentArgs.isPreOrderAllowed;
    }

    public int hashCode() {
        // Folds the fields in the order equals compares them, multiplying by 31 between steps and
        // counting booleans as 1 or 0. For example, offerId=1, shopId=2, cart on and pre-order off
        // give ((1*31+2)*31+1)*31+0 = 31744.
        int hash = ((this.offerId * 31) + this.shopId) * 31;
        int cartEnabledHash = this.isCartEnabled ? 1 : 0;
        int withCartEnabled = (hash + cartEnabledHash) * 31;
        int preOrderHash = this.isPreOrderAllowed ? 1 : 0;
        return withCartEnabled + preOrderHash;
    }

    public String toString() {
        return new StringBuilder().append("OfferFragmentArgs(offerId=").append(this.offerId).append(", shopId=").append(this.shopId)
                .append(", isCartEnabled=").append(this.isCartEnabled).append(", isPreOrderAllowed=").append(this.isPreOrderAllowed).append(')').toString();
    }
}
