package ua.com.wl.dlp.domain.interactors.impl

import app.api.response.SingleResponse
import app.api.response.auth.SignResponse

/**
 * A null response or a null result both yield null, never an exception.
 */
object SignUpResultExtractor : (Function1<SingleResponse<SignResponse?>?, SignResponse?>) {
    override fun invoke(p1: SingleResponse<SignResponse?>?): SignResponse? {
        return p1?.result
    }
}
