/*
 * Fills the coupon-used message template with the first argument; an empty list throws
 * IndexOutOfBoundsException.
 */
package ua.com.wl.presentation.views.binding

import androidx.appcompat.widget.AppCompatTextView
import io.uployal.barleyandhops.R

class CouponWasUsedBody(private val view: AppCompatTextView):
    Function1<List<String>, String> {
    override fun invoke(locArgs: List<String>): String =
        view.context.getString(R.string.MESSAGE_COUPON_WAS_USED_ARGS,locArgs[0])
}
