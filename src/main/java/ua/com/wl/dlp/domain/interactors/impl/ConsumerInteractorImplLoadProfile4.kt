package ua.com.wl.dlp.domain.interactors.impl

import app.profile.response.ProfileResponse

/**
 * Processes the profile loaded from the api.
 * @param profile the current profile, if any.
 */
private suspend fun ConsumerInteractorImpl.processProfile(profile: ProfileResponse?) {
    // A null profile is skipped, and processProfileResponse is not called.
    profile?.let { profileAssistant.processProfileResponse(it) }
}
