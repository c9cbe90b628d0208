package ua.com.wl.presentation.screens.cart.ordering

import androidx.lifecycle.lifecycleScope
import app.extensions.AppExtensions
import ordering.support.PreOrderFormField
import com.google.firebase.perf.util.URLWhitelist
import kotlinx.coroutines.launch
import java.util.Calendar

internal class CalendarDateListener(private val fragment: OrderingFragment) : (Calendar) -> Unit {
    override fun invoke(calendar: Calendar) {
        // Launched in the fragment's lifecycle scope, so sending is cancelled if the fragment's
        // lifecycle ends first.
        fragment.lifecycleScope.launch {
            fragment.viewModel?.uiEvents?.let {
                // Date and time come from the same picked instant and are sent together as one
                // DateTime2 field.
                val date = AppExtensions.formatDateIso(calendar.time)
                val time = AppExtensions.formatTimeOfDay(calendar.time)
                URLWhitelist.X3(it, PreOrderFormField.DateTime2(date, time))
            }
        }
    }
}
