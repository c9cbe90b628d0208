/*
 * Hands a clicked receipt item's offer id to any listener set.
 */
package ua.com.wl.presentation.screens.pre_order

import app.preorder.offer.PreOrderReceiptDto
import pre_order.ui.ReceiptAdapter

internal fun ReceiptAdapter.notifyItemClick(item: PreOrderReceiptDto) {
    itemClickListener?.invoke(item.offer.id)
}
