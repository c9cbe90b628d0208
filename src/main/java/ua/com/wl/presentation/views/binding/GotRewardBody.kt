/*
 * Produces the got-reward message from only the first argument; extra entries are ignored, an
 * empty list throws.
 */
package ua.com.wl.presentation.views.binding

import androidx.appcompat.widget.AppCompatTextView
import io.uployal.barleyandhops.R

class GotRewardBody(private val view: AppCompatTextView):
    Function1<List<String>, String> {
    override fun invoke(locArgs: List<String>): String =
        view.context.getString(R.string.MESSAGE_GOT_REWARD_ARGS,locArgs[0])
}
