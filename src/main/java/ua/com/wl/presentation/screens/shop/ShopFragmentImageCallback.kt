/*
 * Function object that takes a Glide-loaded drawable and its transition, and sets the drawable
 * straight on the wrapped image view without running the transition.
 */
package ua.com.wl.presentation.screens.shop

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.request.transition.Transition

class ShopFragmentImageCallback(private val imageView: AppCompatImageView) : (Drawable, Transition<in Drawable>) -> Unit {
    override fun invoke(resource: Drawable, transition: Transition<in Drawable>) {
        imageView.setImageDrawable(resource)
    }
}
