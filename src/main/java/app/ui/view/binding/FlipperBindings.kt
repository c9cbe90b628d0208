package app.ui.view.binding

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterViewFlipper
import android.widget.BaseAdapter
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.model.ImageLoader
import ua.com.wl.utils.ScaleType

/** Binding adapter of the shop's image flipper. */
object FlipperBindings {

    /**
     * Shows the shop's [images] one after another (its [logo] alone when it has none), turning
     * every [flipInterval] ms when that is positive.
     */
    @JvmStatic
    fun setImages(flipper: AdapterViewFlipper, images: List<String>?, logo: String?, flipInterval: Int) {
        val urls = images?.takeIf { it.isNotEmpty() } ?: listOfNotNull(logo)
        flipper.adapter = object : BaseAdapter() {
            override fun getCount() = urls.size
            override fun getItem(position: Int) = urls[position]
            override fun getItemId(position: Int) = position.toLong()
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                ((convertView as? ImageView) ?: AppCompatImageView(parent.context)).also {
                    ImageLoader.`loadImageOrDefault$default`(it, urls[position], 0, 0, 0, ScaleType.CENTER_CROP, 28)
                }
        }
        if (flipInterval > 0 && urls.size > 1) {
            flipper.flipInterval = flipInterval
            flipper.startFlipping()
        } else {
            flipper.stopFlipping()
        }
    }
}
