/*
 * Turns a picked Calendar into a pre-order date-and-time event. The fragment calls it as a
 * function, and it launches a coroutine in the fragment's lifecycleScope that sends DateTime2 into
 * the view model's uiEvents channel.
 */
package ua.com.wl.presentation.screens.cart.ordering

import androidx.lifecycle.lifecycleScope
import app.extensions.formatDate
import ordering.support.PreOrderFormField
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.launch
import java.util.Calendar

internal class CalendarDateListener(private val fragment: OrderingFragment) : (Calendar) -> Unit {
    override fun invoke(calendar: Calendar) {
        fragment.lifecycleScope.launch {
            fragment.viewModel?.uiEvents?.let {
                // Both strings come from the same calendar.time, so they always describe one
                // instant; with these patterns, 9:07 PM gives 21:07.
                val date = formatDate("yyyy-MM-dd", calendar.time)
                val time = formatDate("HH:mm", calendar.time)
                it.trySendBlocking(PreOrderFormField.DateTime2(date, time))
            }
        }
    }
}
