package ua.com.wl.dlp.domain.interactors.impl

import app.api.request.DeviceInfoRequest

internal class SignUpRegistration(
    private val impl: AuthInteractorImpl,
    private val appVersion: String,
) {
    /**
     * Sends only the app version in the device info request; the result is whatever registerDevice
     * returns.
     */
    suspend operator fun invoke() =
        impl.apiV2.registerDevice(deviceInfoRequest = DeviceInfoRequest(appVersion = appVersion))
}
