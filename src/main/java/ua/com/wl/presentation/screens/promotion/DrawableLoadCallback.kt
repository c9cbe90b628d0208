package ua.com.wl.presentation.screens.promotion

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import b.d.a.q.i.d_2

/**
 * Image load callback that puts the loaded drawable into the given view. The transition argument
 * is ignored.
 */
internal class DrawableLoadCallback(private val imageView: AppCompatImageView) :
    (Drawable, d_2<in Drawable>?) -> Unit {
    override fun invoke(
        resource: Drawable,
        transition: d_2<in Drawable>?
    ) {
        imageView.setImageDrawable(resource)
    }
}
