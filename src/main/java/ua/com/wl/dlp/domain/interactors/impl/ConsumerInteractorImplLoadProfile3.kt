package ua.com.wl.dlp.domain.interactors.impl

import app.api.response.SingleResponse
import app.profile.response.ProfileResponse

/**
 * @param profile the [SingleResponse] with a [ProfileResponse].
 */
private object ConsumerInteractorImplLoadProfile3 :
    Function1<SingleResponse<ProfileResponse>?, ProfileResponse?> {
    /**
     * Unwraps the payload. A null response and a null result both give null.
     */
    override fun invoke(profile: SingleResponse<ProfileResponse>?): ProfileResponse? = profile?.result
}
