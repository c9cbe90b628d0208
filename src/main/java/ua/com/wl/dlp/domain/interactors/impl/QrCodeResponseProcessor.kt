package ua.com.wl.dlp.domain.interactors.impl

import app.profile.response.QrCodeResponse

/**
 * Passes a QR code response to the profile assistant for processing.
 */
internal class QrCodeResponseProcessor(private val interactor: ConsumerInteractorImpl) {

    /**
     * A null response is ignored silently; the returned value is Unit either way.
     */
    suspend operator fun invoke(response: QrCodeResponse?) = with(interactor) {
        if (response != null) {
            profileAssistant.processQrCodeResponse(response)
        }
    }

}
