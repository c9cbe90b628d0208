package ua.com.wl.dlp.domain.interactors.impl

import app.api.response.SingleResponse
import app.api.response.auth.TokenResponse

internal object TokenExtractor {
    /**
     * A null response yields null instead of throwing.
     */
    operator fun invoke(response: SingleResponse<TokenResponse>?): TokenResponse? = response?.result
}
