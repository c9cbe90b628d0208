/*
 * Builds the shop-became-available text from the first argument; later entries are unused and an
 * empty list throws.
 */
package ua.com.wl.presentation.views.binding

import androidx.appcompat.widget.AppCompatTextView
import io.uployal.barleyandhops.R

class ShopBecameAvailableBody(private val view: AppCompatTextView):
    Function1<List<String>, String> {
    override fun invoke(locArgs: List<String>): String =
        view.context.getString(R.string.MESSAGE_SHOP_BECAME_AVAILABLE_ARGS, locArgs[0])
}
