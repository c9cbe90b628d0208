/*
 * Passes a clicked coupon to the adapter's item click listener, and does nothing when no listener
 * is set.
 */
package ua.com.wl.presentation.screens.coupons

import android.view.View
import app.data.coupon.CouponResponse
import app.coupon.list.CouponsAdapter

suspend fun notifyItemClick(view: View, adapter: CouponsAdapter, item: CouponResponse) {
    adapter.onItemClickListener?.invoke(item)
}
