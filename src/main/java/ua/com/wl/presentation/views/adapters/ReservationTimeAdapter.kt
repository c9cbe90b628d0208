/*
 * Lists reservation time strings and passes a tap on a row's time button to onTimeClick with that
 * row's string. Click handling is debounced and scoped to each holder's lifecycle.
 */
package ua.com.wl.presentation.views.adapters

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.extensions.inflate
import app.extensions.onClickDebounce
import app.ui.adapters.BaseListAdapter
import app.ui.binding.ItemTimeBinding
import app.ui.viewholder.LifecycleViewHolder
import io.uployal.barleyandhops.R

class ReservationTimeAdapter : BaseListAdapter<Any, ReservationTimeAdapter.TimeItemViewHolder>() {

    /**
     * Left null, taps on time buttons are ignored.
     */
    var onTimeClick: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeItemViewHolder = TimeItemViewHolder(
        parent.inflate(R.layout.item_time)
    )

    inner class TimeItemViewHolder(
        itemView: View
    ) : LifecycleViewHolder<ItemTimeBinding, Any>(itemView) {

        override fun onBindItem(value: Any) {
            // Bound values must be Strings or this cast throws.
            val item = value as String
            binding.timeButton.onClickDebounce(scope = lifecycle) { onTimeClick?.invoke(item) }
            binding.executePendingBindings()
        }
    }
}
