package ua.com.wl.dlp.domain.interactors.impl

import app.api.response.SingleResponse
import app.api.response.auth.TokenResponse

/**
 * A null response or a null result both yield null, never an exception.
 */
object RefreshTokenResultExtractor : (Function1<SingleResponse<TokenResponse?>?, TokenResponse?>) {
    override fun invoke(p1: SingleResponse<TokenResponse?>?): TokenResponse? {
        return p1?.result
    }
}
