package ua.com.wl.dlp.domain.interactors.impl

import app.api.response.SingleResponse
import app.profile.response.ProfileResponse

/**
 * Maps [SingleResponse] to [ProfileResponse].
 */
internal object ProfileResponseMapper : (SingleResponse<ProfileResponse>?) -> ProfileResponse? {

    /**
     * Yields null both when the response is null and when its result is null.
     */
    override fun invoke(response: SingleResponse<ProfileResponse>?) = response?.result

}
