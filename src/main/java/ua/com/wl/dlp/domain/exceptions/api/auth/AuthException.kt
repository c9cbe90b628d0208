package ua.com.wl.dlp.domain.exceptions.api.auth

import ua.com.wl.dlp.domain.exceptions.api.ApiException

/** Failure of an authentication call; message is the error type sent by the server. */
class AuthException(
    message: String?,
    cause: Throwable?
) : ApiException(message, cause)
