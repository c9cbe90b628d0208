package ua.com.wl.dlp.domain.interactors.impl

import app.rank.Rank

/**
 * Returns null when no rank has been stored yet.
 */
internal suspend fun ConsumerInteractorImpl.fetchCurrentRankFromDao(): Rank? = profileDao.getRank()
