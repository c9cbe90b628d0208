package ua.com.wl.presentation.screens.article

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import b.d.a.q.i.d_2

/**
 * Function object used as an image-load callback. The transition argument is ignored and the
 * drawable is set at once, without animation.
 */
class ArticleImageSetter(private val imageView: AppCompatImageView) : (Drawable, d_2<in Drawable>) -> Unit {

    override fun invoke(resource: Drawable, transition: d_2<in Drawable>) {

        imageView.setImageDrawable(resource)
    }
}
