/*
 * Adapts a Kotlin lambda to RatingView.OnRatingChangeListener and passes each rating value through
 * unchanged.
 */
package ua.com.wl.presentation.views.custom

class CallbackRatingListener(private val callback: (Int) -> Unit) :
    RatingView.OnRatingChangeListener {

    override fun onRatingChanged(rating: Int) {
        callback(rating)
    }

}
