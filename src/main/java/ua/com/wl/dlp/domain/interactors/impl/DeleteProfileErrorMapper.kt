package ua.com.wl.dlp.domain.interactors.impl

import ua.com.wl.dlp.domain.exceptions.api.ApiException
import ua.com.wl.dlp.domain.exceptions.api.auth.AuthException

/**
 * Profile deletion failures are reported as AuthException too, carrying the message and cause.
 */
internal object DeleteProfileErrorMapper : (String?, Throwable) -> ApiException {
    override fun invoke(param1: String?, param2: Throwable): ApiException = AuthException(param1, param2)
}
