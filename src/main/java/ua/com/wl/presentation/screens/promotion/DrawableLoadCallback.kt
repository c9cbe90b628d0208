/*
 * Glide-style callback that places the loaded drawable into the wrapped image view and ignores any
 * transition it is given.
 */
package ua.com.wl.presentation.screens.promotion

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.request.transition.Transition

internal class DrawableLoadCallback(private val imageView: AppCompatImageView) :
    (Drawable, Transition<in Drawable>?) -> Unit {
    override fun invoke(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        imageView.setImageDrawable(resource)
    }
}
