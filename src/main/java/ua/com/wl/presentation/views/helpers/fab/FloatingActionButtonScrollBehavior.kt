/*
 * Slides a floating action button away while a CoordinatorLayout sibling scrolls vertically, and
 * back when scrolling reverses. Only scrolls accepted by onStartNestedScroll reach onNestedScroll,
 * which checks the consumed vertical distance and starts one of two translation animations.
 */
package ua.com.wl.presentation.views.helpers.fab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Behavior for FAB - automatically hides or shows the FAB when scrolling.
 *
 * @constructor Main constructor, must be defined for a FAB behavior.
 */
class FloatingActionButtonScrollBehavior(context: Context, attributeSet: AttributeSet) :
    FloatingActionButton.Behavior(context, attributeSet) {

    /**
     * Horizontal or mixed-axis scrolls return false, so they never reach onNestedScroll.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: FloatingActionButton,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean = axes == ViewCompat.SCROLL_AXIS_VERTICAL

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: FloatingActionButton,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        super.onNestedScroll(
            coordinatorLayout,
            child,
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type,
            consumed
        )
        // A positive consumed distance hides the button and a negative one shows it; zero leaves
        // it as it is.
        if (dyConsumed > 0) {
            moveFabDown(child)
        } else if (dyConsumed < 0) {
            moveFabUp(child)
        }
    }

    private fun moveFabUp(child: FloatingActionButton) {
        child.animate()
            .translationY(0f)
            .setInterpolator(LinearInterpolator())
            .start()
    }

    private fun moveFabDown(child: FloatingActionButton) {
        // Throws ClassCastException if the button's layout params are not
        // CoordinatorLayout.LayoutParams.
        val layoutParams = child.layoutParams as CoordinatorLayout.LayoutParams
        val fabBottomMargin = layoutParams.bottomMargin
        // For a 56 px button with a 16 px bottom margin, this moves it down 72 px.
        child.animate()
            .translationY((child.height + fabBottomMargin).toFloat())
            .setInterpolator(LinearInterpolator())
            .start()
    }

}
