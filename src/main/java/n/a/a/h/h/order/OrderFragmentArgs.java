/*
 * Carries the order screen's single required navigation argument, a rate id, read from a Bundle
 * and compared by value.
 */
package n.a.a.h.h.order;

import android.os.Bundle;

import androidx.navigation.NavArgs;


public final class OrderFragmentArgs implements NavArgs {
    public final int rateId;

    public OrderFragmentArgs(int i) {
        this.rateId = i;
    }

    public static final OrderFragmentArgs fromBundle(Bundle bundle) {
        // Set before any read so the bundle unpacks its contents with this app's class loader.
        bundle.setClassLoader(OrderFragmentArgs.class.getClassLoader());
        // A missing key fails at once instead of silently giving getInt's default of 0.
        if (!bundle.containsKey("rate_id")) {
            throw new IllegalArgumentException("Required argument \"rate_id\" is missing and does not have an android:defaultValue");
        }
        return new OrderFragmentArgs(bundle.getInt("rate_id"));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderFragmentArgs)) {
            return false;
        }
        return this.rateId == ((OrderFragmentArgs) obj).rateId;
    }

    @Override
    public int hashCode() {
        // The id itself serves as the hash, which matches equals because equal ids give equal
        // hashes.
        return this.rateId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append("OrderFragmentArgs(rateId=");
        return builder.append(this.rateId).append(')').toString();
    }
}
