package ua.com.wl.dlp.domain.interactors.impl

import app.rank.Rank

/**
 * Reads only the locally stored rank; no network request is made here.
 */
internal suspend fun ConsumerInteractorImpl.fetchCurrentRank(): Rank? =
    this.fetchCurrentRankFromDao()
