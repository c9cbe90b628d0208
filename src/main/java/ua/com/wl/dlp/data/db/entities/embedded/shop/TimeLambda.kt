package ua.com.wl.dlp.data.db.entities.embedded.shop

import app.booking2.ShopPreOrderParams

/**
 * Resolves the readiness time from the stored time and a lower bound given by minTime.
 */
class TimeLambda(private val params: ShopPreOrderParams, private val minTime: String?) :
    () -> String {
    // Takes the later of the stored time and the minimum allowed time
    override fun invoke(): String = requireNotNull(
        if (requireNotNull(params.time) < requireNotNull(minTime)) {
            minTime
        } else {
            params.time
        }
    )
}
