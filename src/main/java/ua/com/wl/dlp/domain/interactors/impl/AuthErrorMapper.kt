package ua.com.wl.dlp.domain.interactors.impl

import ua.com.wl.dlp.domain.exceptions.api.ApiException
import ua.com.wl.dlp.domain.exceptions.api.auth.AuthException

internal object AuthErrorMapper {
    /**
     * Every auth failure becomes an AuthException carrying the given message and cause.
     */
    operator fun invoke(message: String, cause: Throwable): ApiException =
        AuthException(message, cause)
}
