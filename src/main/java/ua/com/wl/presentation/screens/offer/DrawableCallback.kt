package ua.com.wl.presentation.screens.offer

import android.graphics.drawable.Drawable

import androidx.appcompat.widget.AppCompatImageView

import b.d.a.q.i.d_2

class DrawableCallback(private val imageView: AppCompatImageView) :
    (Drawable, d_2<in Drawable>) -> Unit {

    /**
     * The second argument is not used; the drawable is simply set on the image view.
     */
    override fun invoke(resource: Drawable, ignore: d_2<in Drawable>) {
        imageView.setImageDrawable(resource)
    }
}
