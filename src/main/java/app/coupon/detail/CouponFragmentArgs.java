/*
 * Typed navigation argument holder for the coupon screen, carrying the single coupon id read from
 * a Bundle.
 */
package app.coupon.detail;

import android.os.Bundle;

import androidx.navigation.NavArgs;


public final class CouponFragmentArgs implements NavArgs {
    public final int couponId;

    /**
     * The key must be present; a missing coupon_id throws IllegalArgumentException rather than
     * defaulting to 0.
     */
    public static final CouponFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set on the bundle before reading, so any values inside are resolved
        // with this class's loader.
        bundle.setClassLoader(CouponFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("coupon_id")) {
            throw new IllegalArgumentException("Required argument \"coupon_id\" is missing and does not have an android:defaultValue");
        }
        int i = bundle.getInt("coupon_id");
        return new CouponFragmentArgs(i);
    }

    /**
     * The id itself serves as the hash, which agrees with equals comparing only couponId.
     */
    public int hashCode() {
        return this.couponId;
    }

    /**
     * For id 7 this yields CouponFragmentArgs(couponId=7).
     */
    public String toString() {
        StringBuilder C = new StringBuilder("CouponFragmentArgs(couponId=");
        return C.append(this.couponId).append(')').toString();
    }

    public CouponFragmentArgs(int i) {
        this.couponId = i;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CouponFragmentArgs) && this.couponId == ((CouponFragmentArgs) obj).couponId;
    }
}
