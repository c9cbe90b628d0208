/*
 * Tells a list differ how to compare CouponResponse rows: getId() decides which rows are the same
 * coupon, and equals decides whether a matched coupon must be redrawn.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import app.data.coupon.CouponResponse;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final TransactionDiffCallback INSTANCE = new TransactionDiffCallback();

    @Override
    public boolean areContentsTheSame(@NonNull Object oldValue, @NonNull Object newValue) {
        CouponResponse oldItem = (CouponResponse) oldValue;
        CouponResponse newItem = (CouponResponse) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(@NonNull Object oldValue, @NonNull Object newValue) {
        CouponResponse oldItem = (CouponResponse) oldValue;
        CouponResponse newItem = (CouponResponse) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // A coupon keeps its row while its id holds, so any change that equals detects causes only
        // a rebind, not a remove and insert.
        return oldItem.getId() == newItem.getId();
    }
}
