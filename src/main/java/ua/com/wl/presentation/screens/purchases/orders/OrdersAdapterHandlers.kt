/*
 * Forwards clicks and rating changes from order list items to optional callbacks; the rating
 * callback gets the order's id.
 */
package ua.com.wl.presentation.screens.purchases.orders

import app.order.Order

fun onOrderItemClick(onOrderClick: ((Order) -> Unit)?, item: Order) {
    onOrderClick?.invoke(item)
}

fun onOrderRatingChange(onRatingChange: ((Int) -> Unit)?, item: Order) {
    onRatingChange?.invoke(item.id)
}
