/*
 * Applies each frame of an Int-valued animator to an OverlapLayout. For TOP or BOTTOM gravity it
 * sets the overlap height, and for START or END it sets the width. It resizes the overlap view to
 * match and records the animator's current play time. Any other gravity throws
 * IllegalArgumentException.
 */
package app.presentation.listeners.animation

import android.animation.ValueAnimator
import android.view.Gravity
import app.extensions.setHeight
import app.extensions.setWidth
import ua.com.wl.presentation.views.custom.overlap_layout.OverlapLayout

class OverlapAnimationListener(private val overlapLayout: OverlapLayout) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (overlapLayout.overlapGravity) {
            Gravity.TOP, Gravity.BOTTOM -> {
                // The animator must produce Int values; otherwise this cast throws
                // ClassCastException.
                overlapLayout.overlapHeight = animator.animatedValue as Int
                overlapLayout.overlapView.setHeight(overlapLayout.overlapHeight)
            }
            Gravity.START, Gravity.END -> {
                overlapLayout.overlapWidth = animator.animatedValue as Int
                overlapLayout.overlapView.setWidth(overlapLayout.overlapWidth)
            }
            else -> throw IllegalArgumentException("Unsupported gravity")
        }
        overlapLayout.playTime = animator.currentPlayTime
    }
}
