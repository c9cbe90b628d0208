/*
 * On click, passes the bound promotion to the adapter's onItemClick callback, if one is set; the
 * view is ignored.
 */
package ua.com.wl.presentation.screens.promotions

import android.view.View
import app.api.response.promotion.PromotionItem
import promotions.screen.PromotionsAdapter

class PromotionItemClick(
    private val adapter: PromotionsAdapter,
    private val item: PromotionItem
) {

    operator fun invoke(view: View) {
        adapter.onItemClick?.invoke(item)
    }
}
