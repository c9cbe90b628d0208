/*
 * Shows a row of five indicator images that display a rating from 1 to 5, or no rating.
 * Construction inflates the bound layout and reads sizing, spacing, colours, drawables, the
 * initial rating and the mode from styled attributes. It then lays out each indicator, attaches
 * click listeners unless the view is read-only, and renders the initial rating. Every rating
 * change goes through performRatingChoice. That method stores the value, works out each
 * indicator's active state from the indicator type, redraws the indicator through updateIndicator,
 * and can notify the registered listener.
 */
package ua.com.wl.presentation.views.custom

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import app.presentation.listeners.RatingNegativeClickListener
import app.presentation.listeners.RatingNegativeLightClickListener
import app.presentation.listeners.RatingNeutralClickListener
import app.presentation.listeners.RatingPositiveClickListener
import app.presentation.listeners.RatingPositiveLightClickListener
import app.extensions.AttrIds
import app.ui.binding.StarRatingBinding
import io.uployal.barleyandhops.R

class RatingView(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs, 0) {

    /**
     * Binding for the inflated layout, which holds the five indicator image views from negative to
     * positive.
     */
    private lateinit var innerView: StarRatingBinding
    /**
     * Starts at NO_RATING, so no indicator is lit unless the attribute sets a rating.
     */
    private var rating: Rating = Rating.NO_RATING
    private var ratingListener: OnRatingChangeListener? = null
    private var indicatorType: IndicatorType = IndicatorType.SINGLE
    private var nativeColorRule: NativeColorRule = NativeColorRule.NEVER
    private var readOnly: Boolean = false
    /**
     * A colour of 0 means no tint, because updateIndicator skips tinting when the chosen colour is
     * 0. These defaults therefore leave the drawables in their own colours.
     */
    private var activeColor: Int = 0
    private var inactiveColor: Int = 0
    /**
     * One drawable instance per state is set on every indicator in that state, so tinting it
     * changes all of them at once.
     */
    private var activeDrawable: Drawable? = null
    private var inactiveDrawable: Drawable? = null

    init {
        // The layout is attached to this view, so the indicators become children of this
        // LinearLayoutCompat.
        innerView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_rating, this, true)

        var sizeDimen: Int = LayoutParams.WRAP_CONTENT
        var margin: Int = 0
        var useMargins: Boolean = false
        var paddingLeft: Int = 0
        var paddingTop: Int = 0
        var paddingRight: Int = 0
        var paddingBottom: Int = 0
        // Without attributes, every default above stays as it is. Each read passes the current
        // field value as its fallback, so a missing attribute keeps that default.
        attrs?.let { attributeSet ->
            val typedArray = context.obtainStyledAttributes(attributeSet, AttrIds.textAttrIds)
            // A value outside 0..5 makes fromValue throw, and view construction fails.
            rating = Rating.fromValue(
                typedArray.getInt(
                    12,
                    rating.value
                )
            )
            readOnly = typedArray.getBoolean(
                10,
                readOnly
            )
            // Only 0 and 1 are accepted; any other attribute value throws during construction.
            indicatorType = when (typedArray.getInt(
                11,
                indicatorType.value
            )) {
                0 -> IndicatorType.FILL
                1 -> IndicatorType.SINGLE
                else -> throw IllegalArgumentException("Value must be in range from 0 to 1 inclusive")
            }
            sizeDimen = typedArray.getDimensionPixelSize(
                7,
                sizeDimen
            )
            margin = typedArray.getDimensionPixelSize(
                8,
                margin
            )
            useMargins = typedArray.getBoolean(
                9,
                useMargins
            )
            paddingTop = typedArray.getDimensionPixelSize(
                6,
                paddingTop
            )
            paddingLeft = typedArray.getDimensionPixelSize(
                5,
                paddingLeft
            )
            paddingRight = typedArray.getDimensionPixelSize(
                4,
                paddingRight
            )
            paddingBottom = typedArray.getDimensionPixelSize(
                3,
                paddingBottom
            )
            activeColor = typedArray.getColor(
                0,
                activeColor
            )
            inactiveColor = typedArray.getColor(
                1,
                inactiveColor
            )
            // Attribute values 0, 1 and 2 select NEVER, WHEN_ACTIVE and WHEN_INACTIVE; any other
            // value throws.
            nativeColorRule = when (typedArray.getInt(
                2,
                nativeColorRule.value
            )) {
                0 -> NativeColorRule.NEVER
                1 -> NativeColorRule.WHEN_ACTIVE
                2 -> NativeColorRule.WHEN_INACTIVE
                else -> throw IllegalArgumentException("Value must be in range from 0 to 2 inclusive")
            }
            // These are null when the attribute is absent, and updateIndicator then sets no image
            // on indicators in that state.
            activeDrawable = typedArray.getDrawable(
                13
            )
            inactiveDrawable = typedArray.getDrawable(
                14
            )

            // The typed array must not be read after it is recycled, so every value is copied into
            // a local or a field first.
            typedArray.recycle()
        }

        // All five indicators share the same size and padding. Only the first and last differ, in
        // how their outer margin is handled.
        innerView.negativeImageView.applyLayout(
            sizeDimen,
            useMargins,
            margin,
            paddingLeft,
            paddingTop,
            paddingRight,
            paddingBottom,
            isFirst = true
        )
        innerView.negativeLightImageView.applyLayout(
            sizeDimen,
            useMargins,
            margin,
            paddingLeft,
            paddingTop,
            paddingRight,
            paddingBottom
        )
        innerView.neutralImageView.applyLayout(
            sizeDimen,
            useMargins,
            margin,
            paddingLeft,
            paddingTop,
            paddingRight,
            paddingBottom
        )
        innerView.positiveLightImageView.applyLayout(
            sizeDimen,
            useMargins,
            margin,
            paddingLeft,
            paddingTop,
            paddingRight,
            paddingBottom
        )
        innerView.positiveImageView.applyLayout(
            sizeDimen,
            useMargins,
            margin,
            paddingLeft,
            paddingTop,
            paddingRight,
            paddingBottom,
            isLast = true
        )

        // A read-only view gets no click listeners, so its rating changes only through intRating
        // or performRatingChoice.
        if (!readOnly) {
            innerView.negativeImageView.setOnClickListener(RatingNegativeClickListener(this))
            innerView.negativeLightImageView.setOnClickListener(RatingNegativeLightClickListener(this))
            innerView.neutralImageView.setOnClickListener(RatingNeutralClickListener(this))
            innerView.positiveLightImageView.setOnClickListener(RatingPositiveLightClickListener(this))
            innerView.positiveImageView.setOnClickListener(RatingPositiveClickListener(this))
        }

        // This runs last because the active state depends on indicatorType and the tinting depends
        // on the colours and drawables read above. Notify is false here, and no listener can be
        // set yet anyway.
        performRatingChoice(rating, false)
    }

    // The outer edges of the first and last indicator only get a margin when margins are enabled
    private fun AppCompatImageView.applyLayout(
        sizeDimen: Int,
        useMargins: Boolean,
        margin: Int,
        paddingLeft: Int,
        paddingTop: Int,
        paddingRight: Int,
        paddingBottom: Int,
        isFirst: Boolean = false,
        isLast: Boolean = false
    ) {
        // Width and height both take sizeDimen, which gives square indicators; the value is
        // WRAP_CONTENT when no size attribute is set.
        layoutParams.width = sizeDimen
        // Margins are applied only when the params are LinearLayoutCompat params; otherwise only
        // size and padding change.
        layoutParams.height = sizeDimen
        (layoutParams as? LayoutParams)?.apply {
            // Inner edges always get the margin, so neighbours are separated by twice its value.
            // For example, a margin of 4px leaves 8px between two indicators.
            if (!isFirst || (useMargins && isFirst)) {
                marginStart = margin
            }
            if (!isLast || (useMargins && isLast)) {
                marginEnd = margin
            }
        }
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        // Requests a new layout so the changed size and margins take effect.
        requestLayout()
    }

    private fun updateIndicator(
        active: Boolean,
        appCompatImageView: AppCompatImageView
    ) {
        val drawable: Drawable? = if (active) activeDrawable else inactiveDrawable
        // A result of 0 keeps the drawable's own colours. For example, WHEN_ACTIVE leaves active
        // indicators untinted and tints inactive ones with inactiveColor, while ALWAYS yields 0
        // for both states.
        val tintColor = when (nativeColorRule) {
            NativeColorRule.NEVER -> if (active) activeColor else inactiveColor
            NativeColorRule.ALWAYS -> 0
            NativeColorRule.WHEN_ACTIVE -> if (active) 0 else inactiveColor
            NativeColorRule.WHEN_INACTIVE -> if (active) activeColor else 0
        }
        // Nothing is tinted when there is no drawable or the tint colour is 0.
        if (null != drawable && 0 != tintColor) {
            drawable.apply {
                clearColorFilter()
                // BlendModeColorFilter needs API 29 (Q) or later, so older versions use the
                // PorterDuff overload with the same SRC_IN mode.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    colorFilter = BlendModeColorFilter(tintColor, BlendMode.SRC_IN)
                } else {
                    setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
                }
                invalidateSelf()
            }
            // Also sets the same colour as a tint through DrawableCompat.
            DrawableCompat.wrap(drawable).mutate().setTint(tintColor)
        }
        // A null drawable clears the image.
        appCompatImageView.setImageDrawable(drawable)
    }

    /**
     * The getter returns 0 when there is no rating. The setter redraws without notifying the
     * listener, and values outside 0..5 throw.
     */
    var intRating: Int
        get() = rating.value
        set(value) = performRatingChoice(Rating.fromValue(value), notify = false)

    /**
     * A listener registered as a lambda appears here as a CallbackRatingListener.
     */
    val onRatingChangeListener: OnRatingChangeListener?
        get() = ratingListener

    /**
     * Applies the comparator to the two ratings and returns its result.
     */
    private fun matches(
        lhs: Rating,
        rhs: Rating,
        comparator: (lhs: Rating, rhs: Rating) -> Boolean
    ): Boolean {
        return comparator(lhs, rhs)
    }

    /**
     * Stores the rating, then redraws all five indicators; pass notify as true to report the new
     * value to the listener.
     */
    fun performRatingChoice(rating: Rating, notify: Boolean) {
        this.rating = rating
        // FILL activates every indicator at or below the rating, so rating 3 lights negative,
        // negative light and neutral and leaves two inactive. SINGLE activates only the indicator
        // equal to the rating. NO_RATING (0) activates none in either mode.
        val evaluator: (lhs: Rating, rhs: Rating) -> Boolean = { lhs, rhs ->
            when (indicatorType) {
                IndicatorType.FILL -> lhs.value >= rhs.value
                IndicatorType.SINGLE -> lhs.value == rhs.value
            }
        }
        updateIndicator(
            active = matches(rating, Rating.RATING_NEGATIVE, evaluator),
            appCompatImageView = innerView.negativeImageView
        )
        updateIndicator(
            active = matches(rating, Rating.RATING_NEGATIVE_LIGHT, evaluator),
            appCompatImageView = innerView.negativeLightImageView
        )
        updateIndicator(
            active = matches(rating, Rating.RATING_NEUTRAL, evaluator),
            appCompatImageView = innerView.neutralImageView
        )
        updateIndicator(
            active = matches(rating, Rating.RATING_POSITIVE_LIGHT, evaluator),
            appCompatImageView = innerView.positiveLightImageView
        )
        updateIndicator(
            active = matches(rating, Rating.RATING_POSITIVE, evaluator),
            appCompatImageView = innerView.positiveImageView
        )
        // The listener receives the stored rating as an Int in 0..5, and the call is skipped when
        // no listener is set.
        if (notify) {
            ratingListener?.onRatingChanged(this.rating.value)
        }
    }

    /**
     * Wraps the lambda and replaces any listener set before.
     */
    fun setOnRatingChangeListener(listener: (Int) -> Unit) {
        ratingListener = CallbackRatingListener(listener)
    }

    /**
     * Passing null removes the current listener.
     */
    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        ratingListener = listener
    }

    /**
     * Values run from 0 to 5, from no rating to most positive. The FILL comparison depends on this
     * numeric order.
     */
    enum class Rating(val value: Int) {
        NO_RATING(0), RATING_NEGATIVE(1), RATING_NEGATIVE_LIGHT(2), RATING_NEUTRAL(3), RATING_POSITIVE_LIGHT(4), RATING_POSITIVE(5);

        companion object {
            /**
             * Any value outside 0..5 throws IllegalArgumentException.
             */
            fun fromValue(value: Int): Rating {
                return when (value) {
                    0 -> NO_RATING
                    1 -> RATING_NEGATIVE
                    2 -> RATING_NEGATIVE_LIGHT
                    3 -> RATING_NEUTRAL
                    4 -> RATING_POSITIVE_LIGHT
                    5 -> RATING_POSITIVE
                    else -> throw IllegalArgumentException("Value must be in range from 1 to 5 inclusive")
                }
            }
        }
    }

    /**
     * The value is used as the fallback when the indicator type attribute is read.
     */
    enum class IndicatorType(val value: Int) {
        FILL(0),
        SINGLE(1);

        companion object
    }

    /**
     * Decides in which indicator states the drawable keeps its own colours instead of being
     * tinted.
     */
    enum class NativeColorRule(val value: Int) {
        NEVER(0),
        ALWAYS(1),
        WHEN_ACTIVE(2),
        WHEN_INACTIVE(3);

        companion object
    }

    /**
     * Called with the rating value in 0..5 after performRatingChoice runs with notify set to true.
     */
    interface OnRatingChangeListener {

        fun onRatingChanged(rating: Int)

    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
