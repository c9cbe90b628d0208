package ua.com.wl.dlp.domain.interactors.impl

import app.rank.response.RankResponse

/**
 * @param pair the pair that contains current and next [RankResponse].
 * @return the current [RankResponse]
 */
private object ConsumerInteractorImplLoadCurrentRank4 : Function1<Pair<RankResponse?, RankResponse?>?, RankResponse?> {
    /**
     * The next rank is dropped. A null pair yields null rather than failing.
     */
    override fun invoke(pair: Pair<RankResponse?, RankResponse?>?): RankResponse? = pair?.first
}
