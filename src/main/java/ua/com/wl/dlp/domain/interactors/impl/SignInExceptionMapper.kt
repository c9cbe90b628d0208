package ua.com.wl.dlp.domain.interactors.impl

import ua.com.wl.dlp.domain.exceptions.api.ApiException
import ua.com.wl.dlp.domain.exceptions.api.auth.AuthException

/** Maps failed sign-in to [AuthException]. */
object SignInExceptionMapper : (Function2<String, Throwable, ApiException>) {
    /**
     * Wraps any sign-in failure in AuthException, keeping the message and original cause.
     */
    override fun invoke(p1: String, p2: Throwable): ApiException {
        return AuthException(p1, p2)
    }
}
