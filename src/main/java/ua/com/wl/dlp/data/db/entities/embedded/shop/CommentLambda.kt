/*
 * Yields the params' comment trimmed of surrounding whitespace, or null when absent.
 */
package ua.com.wl.dlp.data.db.entities.embedded.shop

import app.booking2.ShopPreOrderParams

class CommentLambda(private val params: ShopPreOrderParams) : () -> String? {
    override fun invoke(): String? {
        return params.comment?.trim()
    }
}
