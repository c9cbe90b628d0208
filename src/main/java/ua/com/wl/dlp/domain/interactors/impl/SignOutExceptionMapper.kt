package ua.com.wl.dlp.domain.interactors.impl

import ua.com.wl.dlp.domain.exceptions.api.ApiException
import ua.com.wl.dlp.domain.exceptions.api.auth.AuthException

/**
 * Every sign-out failure becomes an AuthException with the message and original cause.
 */
object SignOutExceptionMapper : Function2<String, Throwable, ApiException> {
    override fun invoke(p1: String, p2: Throwable): ApiException {
        return AuthException(p1, p2)
    }
}
