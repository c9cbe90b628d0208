/*
 * Extension on the FAQ view holder that flips its title view between visible and gone, animating
 * the change with a 300 ms fade across the holder's parent view group.
 */
package ua.com.wl.presentation.screens.faq

import android.view.View
import android.view.ViewGroup
import androidx.transition.Fade
import androidx.transition.TransitionManager
import ua.com.wl.presentation.screens.faq2.FaqAdapter
import app.ui.binding.ExpandableCardBinding as ItemFaqBinding

// Toggles the description's visibility with a short transition on the parent list.
internal suspend fun FaqAdapter.FaqItemViewHolder.onSafeBind(view: View) {
    val root = rootView.parent as ViewGroup
    // This must run before the visibility change, so the transition records the parent's current
    // layout and animates to the new one.
    TransitionManager.beginDelayedTransition(
        root,
        Fade().apply { duration = 300 }
    )
    with((binding as ItemFaqBinding)) {
        title.run {
            visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }
}
