@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import android.graphics.Rect
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.auth.core.Toggleable
import app.cart.Shop
import kotlinx.coroutines.flow.first
import n.a.a.f.d.c.c.shop.schedule.WorkingDay
import n.a.a.f.d.c.c.shop.schedule.WorkingHours
import ua.com.wl.dlp.data.db.entities.shop.extensions.WeekDay
import ua.com.wl.presentation.screens.main.MainActivity

fun Toggleable.getMainActivityFlag(): LiveData<Boolean>? {
    return ((this as Fragment).activity as? MainActivity)?.mainActivityFlag
}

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

/**
 * The shop's pre-order hours: round the clock when it has no pre-order schedule, else a warning
 * that lists the scheduled days.
 */
fun Shop.getCurrentDayStatus(): WorkingHours {
    val days = permissions?.preOrderAvailableWorkSchedule.orEmpty().mapNotNull { day ->
        WeekDay.values().firstOrNull { it.number == day.weekDay }?.let { WorkingDay(it, day.timeFrom, day.timeUntil) }
    }
    return if (days.isEmpty()) WorkingHours.RoundTheClock.instance else WorkingHours.ScheduleWarning(days)
}
