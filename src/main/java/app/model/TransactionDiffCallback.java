package app.model;

import app.data.coupon.CouponResponse;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionDiffCallback extends d.x.b.l_2.e_2 {
    public static final TransactionDiffCallback INSTANCE = new TransactionDiffCallback();

    /**
     * Same content means the two coupons are equal by equals.
     */
    @Override
    public boolean a(Object oldValue, Object newValue) {
        CouponResponse oldItem = (CouponResponse) oldValue;
        CouponResponse newItem = (CouponResponse) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    /**
     * Same item means getId values are equal.
     */
    @Override
    public boolean b(Object oldValue, Object newValue) {
        CouponResponse oldItem = (CouponResponse) oldValue;
        CouponResponse newItem = (CouponResponse) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.getId() == newItem.getId();
    }
}
