/*
 * Builds the cash-back-with-change message from the first five arguments in order, so the list
 * needs at least five entries.
 */
package ua.com.wl.presentation.views.binding

import androidx.appcompat.widget.AppCompatTextView
import io.uployal.barleyandhops.R

class CashBackWithChangeBody(private val view: AppCompatTextView): Function1<List<String>, String> {
    override fun invoke(locArgs: List<String>): String =
        view.context.getString(
            R.string.MESSAGE_CASH_BACK_WITH_CHANGE_ARGS,
            locArgs[0],
            locArgs[1],
            locArgs[2],
            locArgs[3],
            locArgs[4]
        )
}
