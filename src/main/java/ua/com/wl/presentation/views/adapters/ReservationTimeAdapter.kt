package ua.com.wl.presentation.views.adapters

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.extensions.inflate
import app.extensions.onSafeClick
import app.ui.adapters.BaseListAdapter
import app.ui.binding.ItemTimeBinding
import app.ui.viewholder.LifecycleViewHolder
import io.uployal.barleyandhops.R

class ReservationTimeAdapter : BaseListAdapter() {

    /**
     * Stays null until the host sets it; clicks are then ignored.
     */
    var onTimeClick: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = TimeItemViewHolder(
        parent.inflate(R.layout.item_time)
    )

    inner class TimeItemViewHolder(
        itemView: View
    ) : LifecycleViewHolder(itemView), LifecycleOwner {

        // Items must be strings, passed unchanged to onTimeClick.
        override fun onSafeBind(value: Any) {
            // The click handler captures this bound item, so rebinding replaces it with the new
            // value.
            val item = value as String
            (binding as ItemTimeBinding).timeButton.onSafeClick(scope = viewScope) { onTimeClick?.invoke(item) }
            (binding as ItemTimeBinding).executePendingBindings()
        }
    }
}
