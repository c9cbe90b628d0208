package ua.com.wl.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * A lambda wrapper of a callback that sets the given [Drawable]
 * on the [ImageView].
 */
internal class DrawableSetter(
    private val view: ImageView
) : (Drawable?) -> Unit {
    override fun invoke(drawable: Drawable?) {
        // A null drawable clears the image.
        view.setImageDrawable(drawable)
    }
}
