package ua.com.wl.dlp.domain.interactors.impl

import app.rank.response.RankResponse

/**
 * Ranks comparator by priority number.
 */
internal class RanksSortComparator : Comparator<RankResponse> {

    /**
     * Ascending order: a lower priority number sorts first.
     */
    override fun compare(a: RankResponse, b: RankResponse): Int =
        a.rankPriorityNumber.compareTo(b.rankPriorityNumber)

}
