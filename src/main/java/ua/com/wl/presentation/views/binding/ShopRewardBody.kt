/*
 * Fills the shop-reward template with the first two arguments, so the list needs at least two
 * entries.
 */
package ua.com.wl.presentation.views.binding

import androidx.appcompat.widget.AppCompatTextView
import io.uployal.barleyandhops.R

class ShopRewardBody(private val view: AppCompatTextView):
    Function1<List<String>, String> {
    override fun invoke(locArgs: List<String>): String =
        view.context.getString(R.string.MESSAGE_SHOP_REWARD_ARGS,locArgs[0],locArgs[1])
}
