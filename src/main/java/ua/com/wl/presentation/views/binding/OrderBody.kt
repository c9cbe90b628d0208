/*
 * Formats the order message from the first argument through the view's context; the list must not
 * be empty.
 */
package ua.com.wl.presentation.views.binding

import androidx.appcompat.widget.AppCompatTextView
import io.uployal.barleyandhops.R

class OrderBody(private val view: AppCompatTextView):
    Function1<List<String>, String> {
    override fun invoke(locArgs: List<String>): String =
        view.context.getString(R.string.MESSAGE_ORDER_ARGS,locArgs[0])
}
