/*
 * Image-ready callback that sets the loaded drawable on a coupon row and greys it out for
 * unavailable coupons. The transition argument is not used.
 */
package ua.com.wl.presentation.screens.coupons

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import app.data.coupon.CouponResponse
import app.coupon.list.CouponsAdapter
import com.bumptech.glide.request.transition.Transition

class CouponItemImageReadyCallback(private val holder: CouponsAdapter.CouponItemViewHolder, private val item: CouponResponse) : (Drawable, Transition<in Drawable>?) -> Unit {
    override fun invoke(resource: Drawable, transition: Transition<in Drawable>?) {
        holder.binding.imageView.setImageDrawable(resource)
        // The saturation is 1 for an available coupon, which keeps full colour, and 0 otherwise,
        // which turns the image to grayscale.
        holder.binding.imageView.colorFilter = ColorMatrixColorFilter(
            ColorMatrix().apply {
                setSaturation(
                    if (item.isAvailable) 1f
                    else 0f
                )
            }
        )
    }
}
