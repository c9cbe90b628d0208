/*
 * Image callback that puts the given drawable into a coupon row; a null drawable clears the
 * picture.
 */
package ua.com.wl.presentation.screens.coupons

import android.graphics.drawable.Drawable
import app.coupon.list.CouponsAdapter

class CouponItemImageLoadCallback(private val holder: CouponsAdapter.CouponItemViewHolder) : (Drawable?) -> Unit {
    override fun invoke(resource: Drawable?) {
        holder.binding.imageView.setImageDrawable(resource)
    }
}
