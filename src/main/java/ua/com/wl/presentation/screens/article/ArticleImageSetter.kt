/*
 * Adapts a Glide resource-ready callback into a function that puts the loaded drawable into the
 * given image view and ignores the transition.
 */
package ua.com.wl.presentation.screens.article

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.request.transition.Transition

class ArticleImageSetter(private val imageView: AppCompatImageView) : (Drawable, Transition<in Drawable>) -> Unit {

    override fun invoke(resource: Drawable, transition: Transition<in Drawable>) {

        imageView.setImageDrawable(resource)
    }
}
