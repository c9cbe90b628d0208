/*
 * Carries the integer shop id that navigation hands to the shop screen, read from a Bundle under
 * the key "shop_id". fromBundle builds an instance from such a Bundle. equals and hashCode depend
 * only on that id, so two instances with the same id compare equal.
 */
package shop.screen;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class ShopFragmentArgs implements NavArgs {
    public final int shopId;

    public ShopFragmentArgs(int shopId) {
        this.shopId = shopId;
    }

    public static final ShopFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ShopFragmentArgs.class.getClassLoader());
        // The key must be present. Without this check, Bundle.getInt would quietly return 0 for a
        // missing key.
        if (!bundle.containsKey("shop_id")) {
            throw new IllegalArgumentException("Required argument \"shop_id\" is missing and does not have an android:defaultValue");
        }
        int shopId = bundle.getInt("shop_id");
        return new ShopFragmentArgs(shopId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopFragmentArgs)) {
            return false;
        }
        ShopFragmentArgs shopFragmentArgs = (ShopFragmentArgs) obj;
        return this.shopId == shopFragmentArgs.shopId;
    }

    @Override
    public int hashCode() {
        // Returning the id itself keeps hashCode consistent with equals.
        return this.shopId;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("ShopFragmentArgs(shopId=").append(this.shopId).append(')').toString();
    }
}
