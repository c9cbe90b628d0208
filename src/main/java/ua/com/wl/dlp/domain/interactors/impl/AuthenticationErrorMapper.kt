package ua.com.wl.dlp.domain.interactors.impl

import ua.com.wl.dlp.domain.exceptions.api.ApiException
import ua.com.wl.dlp.domain.exceptions.api.auth.AuthException

/**
 * Wraps any failure of an auth request, with its optional message, as an AuthException so callers
 * see one exception type.
 */
internal object AuthenticationErrorMapper: (String?, Throwable) -> ApiException {
    override fun invoke(param1: String?, param2: Throwable): ApiException = AuthException(param1, param2)
}
