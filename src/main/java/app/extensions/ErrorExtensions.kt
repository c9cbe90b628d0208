/*
 * Maps a throwable to the ApiErrorType the app reports. A null receiver, or any throwable matched
 * by no branch, gives null.
 */
@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import com.google.gson.JsonParseException
import retrofit2.HttpException
import ua.com.wl.dlp.domain.exceptions.api.ApiErrorType
import java.io.IOException
import javax.net.ssl.SSLException

/**
 * Order matters: SSLException is a subclass of IOException, so its branch must come first, or
 * certificate errors would be reported as connection errors.
 */
fun Throwable?.toApiErrorType(): ApiErrorType? = when (this) {
    is SSLException -> ApiErrorType.SSL_CERTIFICATE
    is IOException -> ApiErrorType.NETWORK_CONNECTION
    is JsonParseException -> ApiErrorType.RESPONSE_PARSING
    is HttpException -> {
        // Only 500, 502 and 503 are mapped. Every other HTTP status, and any unlisted throwable,
        // gives null.
        when (this.code()) {
            500 -> ApiErrorType.INTERNAL_SERVER_ERROR
            502, 503 -> ApiErrorType.SERVER_UNREACHABLE
            else -> null
        }
    }
    else -> null
}
