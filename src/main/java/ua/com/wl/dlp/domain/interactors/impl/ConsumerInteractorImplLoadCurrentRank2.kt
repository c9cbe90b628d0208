package ua.com.wl.dlp.domain.interactors.impl

import app.api.response.PagedResponse
import app.rank.response.RankResponse
import ua.com.wl.dlp.domain.Result

/**
 * @param response the response with rank responses.
 * @return the [Result] with a pair that contains current and next rank.
 */
private object ConsumerInteractorImplLoadCurrentRank2 : Function1<
    PagedResponse<RankResponse>?,
    Result<Pair<RankResponse?, RankResponse?>>> {

    override fun invoke(response: PagedResponse<RankResponse>?): Result<Pair<RankResponse?, RankResponse?>> {
        val ranks = response?.items

        val nextRank = ranks?.firstOrNull { it.isNext }
        // With no rank flagged current, the next rank stands in, so both halves of the pair may be
        // the same rank.
        val currentRank = ranks?.firstOrNull { it.isCurrent } ?: nextRank

        // Always a success: a null or empty list gives (null, null).
        return Result.Success(currentRank to nextRank)
    }
}
