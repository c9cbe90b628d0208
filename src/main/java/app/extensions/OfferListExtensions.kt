@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import android.graphics.Rect
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.first

/**
 * A divider drawn with [resId] under each row of a vertical list; without [showLast] the last row
 * gets none.
 */
fun RecyclerView.addDivider(@DrawableRes resId: Int, showLast: Boolean) {
    val divider = object : DividerItemDecoration(context, VERTICAL) {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            if (showLast || parent.getChildAdapterPosition(view) < state.itemCount - 1) {
                super.getItemOffsets(outRect, view, parent, state)
            } else {
                outRect.setEmpty()
            }
        }
    }
    ContextCompat.getDrawable(context, resId)?.let { divider.setDrawable(it) }
    addItemDecoration(divider)
}

/** A list restores its scroll position only once its (paged) rows are back. */
fun RecyclerView.Adapter<*>.setUp() {
    stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
}

/** Suspends until the adapter's current refresh has finished. */
suspend fun PagingDataAdapter<*, *>.awaitLoad() {
    loadStateFlow.first { it.refresh is LoadState.NotLoading }
}
