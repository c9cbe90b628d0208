package app.coupon.detail;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import b.c.b.a.a;

public final class CouponFragmentArgs implements NavArgs {
    public final int couponId;

    public static final CouponFragmentArgs fromBundle(Bundle bundle) {
        // coupon_id is required. If the key is missing, this throws IllegalArgumentException
        // rather than falling back to a default.
        if (!a.P(bundle, "bundle", CouponFragmentArgs.class, "coupon_id")) {
            throw new IllegalArgumentException("Required argument \"coupon_id\" is missing and does not have an android:defaultValue");
        }
        int i = bundle.getInt("coupon_id");
        return new CouponFragmentArgs(i);
    }

    /**
     * The hash is the id itself, which matches equals comparing only couponId.
     */
    public int hashCode() {
        return this.couponId;
    }

    public String toString() {
        StringBuilder C = a.C("CouponFragmentArgs(couponId=");
        return a.r(C, this.couponId, ')');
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
