package ua.com.wl.dlp.domain.interactors.impl

import ua.com.wl.dlp.domain.exceptions.api.ApiException
import ua.com.wl.dlp.domain.exceptions.api.auth.AuthException

/** Maps failed token refresh to [AuthException]. */
object RefreshTokenExceptionMapper : (Function2<String, Throwable, ApiException>) {
    /**
     * Every refresh failure becomes an AuthException carrying the given message and the original
     * cause.
     */
    override fun invoke(p1: String, p2: Throwable): ApiException {
        return AuthException(p1, p2)
    }
}
