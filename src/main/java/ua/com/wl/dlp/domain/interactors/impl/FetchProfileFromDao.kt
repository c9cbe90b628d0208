package ua.com.wl.dlp.domain.interactors.impl

import app.profile.Profile

/**
 * Returns null until a profile has been saved locally.
 */
internal suspend fun ConsumerInteractorImpl.fetchProfileFromDao(): Profile? = profileDao.getProfile()
