/*
 * Carries the single required rate id argument for the rating screen and rebuilds it from a
 * navigation Bundle; equality and hashing depend on rateId alone.
 */
package app.order.rate;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class OrderRateFragmentArgs implements NavArgs {
    public final int rateId;

    public OrderRateFragmentArgs(int rateId) {
        this.rateId = rateId;
    }

    public static final OrderRateFragmentArgs fromBundle(Bundle bundle) {
        // Sets the bundle's class loader to this class's loader before any key is read.
        bundle.setClassLoader(OrderRateFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("rate_id")) {
            return new OrderRateFragmentArgs(bundle.getInt("rate_id"));
        }
        // There is no default: a bundle without rate_id fails here instead of yielding 0, which is
        // what getInt returns for a missing key.
        throw new IllegalArgumentException("Required argument \"rate_id\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderRateFragmentArgs) || this.rateId != ((OrderRateFragmentArgs) obj).rateId) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.rateId;
    }

    public String toString() {
        return "OrderRateFragmentArgs(rateId=" + this.rateId + ")";
    }
}
