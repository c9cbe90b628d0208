/*
 * A Glide resource-ready callback that puts the loaded drawable into the image view and sets its
 * colour saturation from the coupon's availability.
 */
package ua.com.wl.presentation.screens.coupon

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import app.data.coupon.CouponResponse
import app.extensions.setSaturation
import com.bumptech.glide.request.transition.Transition

class CouponImageLoadCallback(
    private val imageView: AppCompatImageView,
    private val coupon: CouponResponse
) : (Drawable, Transition<in Drawable>?) -> Unit {

    override fun invoke(resource: Drawable, transition: Transition<in Drawable>?) {
        imageView.setImageDrawable(resource)
        // Saturation 0 makes an unavailable coupon grey; 1 keeps full colour. The transition
        // argument is not used.
        imageView.setSaturation(if (coupon.isAvailable) 1f else 0f)
    }
}
