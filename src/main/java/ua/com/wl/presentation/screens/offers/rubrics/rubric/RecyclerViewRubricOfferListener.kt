/*
 * Shows or hides the main activity's toolbar and bottom navigation as the offers list scrolls.
 * Scrolling down hides both. Scrolling up shows the bottom navigation, and shows the toolbar when
 * the first item is fully visible. When scrolling stops, a delayed job shows the bottom navigation
 * again, and any new scroll cancels that job through the fragment's shared refreshJob.
 */
package ua.com.wl.presentation.screens.offers.rubrics.rubric

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ua.com.wl.presentation.screens.main.MainActivity

class RecyclerViewRubricOfferListener(private val fragment: RubricOffersFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // A dragging or settling state cancels the pending show, so the bar stays hidden while the
        // list moves.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            fragment.refreshJob?.cancel()
            return
        }
        // Show the bottom navigation again a moment after scrolling stops
        fragment.refreshJob = fragment.lifecycleScope.launch {
            delay(1200)
            (fragment.activity as MainActivity).isBottomNavVisible.value = true
        }

        // When canScrollVertically(-1) is false, the list is at its top, so the toolbar is shown.
        if (!recyclerView.canScrollVertically(-1)) {
            with(fragment.activity as MainActivity) {
                isToolbarVisible.value = true
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val manager = recyclerView.layoutManager as LinearLayoutManager?
        val firstVisible = manager!!.findFirstCompletelyVisibleItemPosition()

        // A dy of 0 changes nothing.
        when {
            dy > 0 -> {
                with(fragment.activity as MainActivity) {
                    isToolbarVisible.value = false
                    isBottomNavVisible.value = false
                }
            }
            dy < 0 -> {
                //scroll up
                (fragment.activity as MainActivity).isBottomNavVisible.value = true
                if (firstVisible == 0) {
                    with(fragment.activity as MainActivity) {
                        isToolbarVisible.value = true
                    }
                }
            }
        }
    }


}
