package ua.com.wl.dlp.domain.interactors.impl

import app.api.response.SingleResponse
import app.api.response.business.BusinessInfoResponse

/**
 * Unwraps the business info body; null in, null out.
 */
private object LoadBusinessInfo3 : (SingleResponse<BusinessInfoResponse>?) -> BusinessInfoResponse? {
    override fun invoke(data: SingleResponse<BusinessInfoResponse>?): BusinessInfoResponse? {
        return data?.result
    }
}
