/*
 * Formats the cash-back message through the view's context, filling the template with the first
 * three arguments; shorter lists throw.
 */
package ua.com.wl.presentation.views.binding

import androidx.appcompat.widget.AppCompatTextView
import io.uployal.barleyandhops.R

class CashBackBody(private val view: AppCompatTextView):
    Function1<List<String>, String> {
    override fun invoke(locArgs: List<String>): String =
        view.context.getString(R.string.MESSAGE_CASH_BACK_ARGS,locArgs[0],locArgs[1],locArgs[2])
}
