package ua.com.wl.dlp.domain.interactors.impl

import ua.com.wl.dlp.domain.exceptions.api.ApiException
import ua.com.wl.dlp.domain.exceptions.api.consumer.referral.ReferralException

/**
 * Wraps any failure during invite-code activation in a ReferralException that keeps the submitted
 * code and the original cause.
 */
internal object ActivateInviteCode3 : (String, Throwable) -> ApiException {
  override fun invoke(code: String, e: Throwable): ApiException = ReferralException(code, e)
}
