/*
 * Sets up a vertical RecyclerView whose rows scroll under its padding, and adds a divider
 * decoration drawn below rows. The decoration reserves and draws the drawable's intrinsic height,
 * and one shared check decides, row by row, whether a row gets a divider.
 */
@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A vertical list with the given paddings, its rows scrolling under them. */
fun RecyclerView.setupRecyclerView(paddingVertical: Int, paddingHorizontal: Int, paddingBottom: Int) {
    // An existing layout manager is kept; only a missing one is replaced by a vertical
    // LinearLayoutManager.
    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingBottom)
    // With clipping off, rows draw into the padding while scrolling, so the padding insets only
    // the first and last rows at the ends of the list.
    clipToPadding = false
}

/** Draws [dividerRes] under each row, and under the last one too when [hasLastDivider]. */
fun RecyclerView.addRecyclerDivider(@DrawableRes dividerRes: Int, hasLastDivider: Boolean) {
    // If the drawable cannot be loaded, no decoration is added at all.
    val divider = ContextCompat.getDrawable(context, dividerRes) ?: return
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        private fun hasDivider(view: View, parent: RecyclerView): Boolean =
            hasLastDivider || parent.getChildAdapterPosition(view) < (parent.adapter?.itemCount ?: 0) - 1

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            if (hasDivider(view, parent)) outRect.set(0, 0, 0, divider.intrinsicHeight)
        }

        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (!hasDivider(child, parent)) continue
                // Spans between the horizontal paddings, starting at the child's laid-out bottom,
                // and fills the offset that getItemOffsets reserved.
                divider.setBounds(parent.paddingLeft, child.bottom, parent.width - parent.paddingRight, child.bottom + divider.intrinsicHeight)
                divider.draw(canvas)
            }
        }
    })
}
