package ua.com.wl.dlp.domain.interactors.impl

import app.api.response.SingleResponse
import app.profile.response.QrCodeResponse

/**
 * @param qrCode the result of the api response.
 * @return the QR code from the response.
 */
private object ConsumerInteractorImplLoadQrCode3 :
    Function1<SingleResponse<QrCodeResponse>?, QrCodeResponse?> {
    /**
     * Unwraps the QR code. A missing response or result gives null instead of an error.
     */
    override fun invoke(qrCode: SingleResponse<QrCodeResponse>?): QrCodeResponse? = qrCode?.result
}
