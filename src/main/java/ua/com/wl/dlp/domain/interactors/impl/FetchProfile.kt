package ua.com.wl.dlp.domain.interactors.impl

import app.profile.Profile

/**
 * Served from the local profile store only, so it may lag behind the server.
 */
internal suspend fun ConsumerInteractorImpl.fetchProfile(): Profile? {
  return this.fetchProfileFromDao()
}
