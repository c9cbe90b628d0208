package ua.com.wl.dlp.domain.interactors.impl

import app.data.invite.InviteResponse

/**
 * A null response is skipped, so the profile assistant never sees an empty invite result.
 */
internal suspend fun ConsumerInteractorImpl.activateInviteCode5(data: InviteResponse?) {
  data?.let {
    with(profileAssistant) { processInviteResponse(it) }
  }
}
