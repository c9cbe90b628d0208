/*
 * Helpers for paged RecyclerView lists: a divider decoration that can leave the last row without a
 * divider, a scroll-restoration setting for adapters, and a suspend wait on a PagingDataAdapter
 * refresh. The divider subclasses DividerItemDecoration. It keeps the parent's offsets and drawing
 * when showLast is set, and replaces both only so that the last row gets no divider.
 */
@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.first
import kotlin.math.roundToInt

/**
 * A divider drawn with [resId] under each row of a vertical list; without [showLast] the last row
 * gets none.
 */
fun RecyclerView.addDivider(@DrawableRes resId: Int, showLast: Boolean) {
    val divider = object : DividerItemDecoration(context, VERTICAL) {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // state.itemCount is the adapter count at layout time, so position itemCount - 1 gets
            // empty offsets and reserves no space for a divider it will never draw. A view that is
            // not in the adapter has position -1, so it still gets offsets.
            if (showLast || parent.getChildAdapterPosition(view) < state.itemCount - 1) {
                super.getItemOffsets(outRect, view, parent, state)
            } else {
                outRect.setEmpty()
            }
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            if (showLast) {
                super.onDraw(c, parent, state)
                return
            }
            // Redraws in the way the parent class does, but skips the last row. With padding
            // clipping on, drawing is clipped to the padded area and spans from padding to
            // padding; with it off, it spans the full width.
            val d = drawable ?: return
            if (parent.layoutManager == null) return
            val left: Int
            val right: Int
            c.save()
            if (parent.clipToPadding) {
                left = parent.paddingLeft
                right = parent.width - parent.paddingRight
                c.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
            } else {
                left = 0
                right = parent.width
            }
            val bounds = Rect()
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (parent.getChildAdapterPosition(child) >= state.itemCount - 1) continue
                parent.getDecoratedBoundsWithMargins(child, bounds)
                // Adding translationY keeps the divider with its row during item animations. The
                // drawable ends at the decorated bottom, filling the space that getItemOffsets
                // reserved.
                val bottom = bounds.bottom + child.translationY.roundToInt()
                d.setBounds(left, bottom - d.intrinsicHeight, right, bottom)
                d.draw(c)
            }
            // Matches the save above, so the clip does not carry over to later drawing on the
            // canvas.
            c.restore()
        }
    }
    ContextCompat.getDrawable(context, resId)?.let { divider.setDrawable(it) }
    addItemDecoration(divider)
}

/** A list restores its scroll position only once its (paged) rows are back. */
fun RecyclerView.Adapter<*>.setUp() {
    // PREVENT_WHEN_EMPTY holds back restoring a saved scroll position while the adapter has no
    // items, so restoration waits until the paged rows arrive.
    stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
}

/** Suspends until the adapter's current refresh has finished. */
suspend fun PagingDataAdapter<*, *>.awaitLoad() {
    // first suspends until a state whose refresh is NotLoading arrives. If the current state
    // already has that, it returns at once, even when no new refresh has begun.
    loadStateFlow.first { it.refresh is LoadState.NotLoading }
}
