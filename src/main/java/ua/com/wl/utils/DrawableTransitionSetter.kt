package ua.com.wl.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.transition.Transition

/**
 * A lambda wrapper of a callback that sets a loaded [Drawable] on the [ImageView];
 * the transition is ignored.
 */
internal class DrawableTransitionSetter(
    private val view: ImageView
) : (Drawable, Transition<in Drawable>?) -> Unit {
    /**
     * The transition argument is ignored, so the image is set at once without animation.
     */
    override fun invoke(res: Drawable, transition: Transition<in Drawable>?) {
        view.setImageDrawable(res)
    }
}
