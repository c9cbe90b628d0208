package ua.com.wl.dlp.domain.interactors.impl

import app.api.response.SingleResponse
import app.api.response.auth.AuthResponse

/**
 * Unwraps the single result; a missing response yields null rather than failing.
 */
internal object AuthenticationResultMapper: (SingleResponse<AuthResponse>?) -> AuthResponse? {
    override fun invoke(param: SingleResponse<AuthResponse>?): AuthResponse? = param?.result
}
