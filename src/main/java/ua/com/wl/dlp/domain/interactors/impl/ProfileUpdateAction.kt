package ua.com.wl.dlp.domain.interactors.impl

import app.profile.response.ProfileResponse

/**
 * Passes a received profile, if any, to the profile assistant.
 */
internal class ProfileUpdateAction(private val interactor: ConsumerInteractorImpl) {

    suspend operator fun invoke(profile: ProfileResponse?) = with(interactor) {
        // A null profile returns early, so the assistant is never called with null.
        profile ?: return@with
        profileAssistant.updateProfile(profile)
    }

}
