package ua.com.wl.dlp.domain.interactors.impl

import app.api.response.SingleResponse
import app.data.invite.InviteResponse

/**
 * Unwraps the response body; a null response or missing result yields null rather than throwing.
 */
internal object ActivateInviteCode4 : (SingleResponse<InviteResponse>?) -> InviteResponse? {
  override fun invoke(data: SingleResponse<InviteResponse>?): InviteResponse? {
    return data?.result
  }
}
