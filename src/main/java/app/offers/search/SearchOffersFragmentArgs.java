/*
 * Immutable navigation arguments for the offers search screen: a shop id and a cart flag.
 * fromBundle reads them from a Bundle, and equals and hashCode compare and hash by value over both
 * fields.
 */
package app.offers.search;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class SearchOffersFragmentArgs implements NavArgs {
    public final int shopId;
    public final boolean isCartEnabled;

    /**
     * These defaults match the fallbacks fromBundle uses for absent keys: shop id 0 and cart off.
     */
    public SearchOffersFragmentArgs() {
        this.shopId = 0;
        this.isCartEnabled = false;
    }

    public SearchOffersFragmentArgs(int shopId, boolean isCartEnabled) {
        this.shopId = shopId;
        this.isCartEnabled = isCartEnabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean flag = obj instanceof SearchOffersFragmentArgs;
        if (!flag) {
            return false;
        }
        if (this.shopId != ((SearchOffersFragmentArgs) obj).shopId) {
            return false;
        }
        if (this.isCartEnabled != ((SearchOffersFragmentArgs) obj).isCartEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: shopId 5 with the cart on gives 5*31 + 1 = 156. Large ids wrap around on
        // overflow, which still keeps hashCode consistent with equals.
        int i = this.shopId * 31;
        int cartFlag = this.isCartEnabled ? 1 : 0;
        return i + cartFlag;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SearchOffersFragmentArgs(shopId=");
        stringBuilder.append(this.shopId);
        stringBuilder.append(", isCartEnabled=");
        stringBuilder.append(this.isCartEnabled);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public static final SearchOffersFragmentArgs fromBundle(Bundle bundle) {
        boolean isCartEnabled;
        int shopId;
        // A null bundle throws NullPointerException here. An empty bundle yields shop id 0 and
        // cart false, the same values as the no-argument constructor.
        bundle.setClassLoader(SearchOffersFragmentArgs.class.getClassLoader());
        shopId = 0;
        // Each key is read only when present, so a missing "shop_id" keeps 0 and a missing
        // "is_cart_enabled" gives false.
        if (bundle.containsKey("shop_id")) {
            shopId = bundle.getInt("shop_id");
        }
        if (bundle.containsKey("is_cart_enabled")) {
            isCartEnabled = bundle.getBoolean("is_cart_enabled");
        } else {
            isCartEnabled = false;
        }
        return new SearchOffersFragmentArgs(shopId, isCartEnabled);
    }
}
