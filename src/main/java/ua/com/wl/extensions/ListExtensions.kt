package ua.com.wl.extensions

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/** A divider drawn with [resId] between the rows of a vertical list, or the columns of a horizontal one. */
fun RecyclerView.addItemDivider(@DrawableRes resId: Int, isVertical: Boolean) {
    val divider = DividerItemDecoration(context, if (isVertical) DividerItemDecoration.VERTICAL else DividerItemDecoration.HORIZONTAL)
    ContextCompat.getDrawable(context, resId)?.let { divider.setDrawable(it) }
    addItemDecoration(divider)
}
