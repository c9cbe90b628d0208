package ua.com.wl.dlp.domain.exceptions.api.consumer.referral

import ua.com.wl.dlp.domain.exceptions.api.ApiException

/** Failure of an invite-code activation; message is the error type sent by the server. */
class ReferralException(
    message: String?,
    cause: Throwable?
) : ApiException(message, cause)
