package ua.com.wl.dlp.domain.interactors.impl

import app.rank.response.RankResponse

/**
 * Sorts ranks by priority number.
 */
internal class RanksOrderSorter(private val ranks: List<RankResponse>) {

    /**
     * Returns a new sorted list; the input list is left in its order.
     */
    operator fun invoke() = ranks.sortedWith(RanksOrderComparator())

}
