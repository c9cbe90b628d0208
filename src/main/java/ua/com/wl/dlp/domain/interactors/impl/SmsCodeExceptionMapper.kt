package ua.com.wl.dlp.domain.interactors.impl

import ua.com.wl.dlp.domain.exceptions.api.ApiException
import ua.com.wl.dlp.domain.exceptions.api.auth.AuthException

/**
 * Every SMS code failure becomes an AuthException with the message and original cause.
 */
object SmsCodeExceptionMapper : (Function2<String, Throwable, ApiException>) {
    override fun invoke(p1: String, p2: Throwable): ApiException {
        return AuthException(p1, p2)
    }
}
