/*
 * A function object that takes a loaded drawable and a transition, ignores the transition, and
 * shows the drawable in the wrapped image view.
 */
package ua.com.wl.presentation.screens.offer

import android.graphics.drawable.Drawable

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.request.transition.Transition

class DrawableCallback(private val imageView: AppCompatImageView) :
    (Drawable, Transition<in Drawable>) -> Unit {

    override fun invoke(resource: Drawable, ignore: Transition<in Drawable>) {
        imageView.setImageDrawable(resource)
    }
}
