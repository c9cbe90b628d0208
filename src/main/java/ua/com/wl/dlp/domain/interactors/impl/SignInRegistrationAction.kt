package ua.com.wl.dlp.domain.interactors.impl

import app.api.request.DeviceInfoRequest

class SignInRegistrationAction(
    private val interactor: AuthInteractorImpl,
    private val appVersion: String
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(p1: Boolean) {
        // Registration runs only after a successful sign-in; false skips the network call
        // entirely.
        if (!p1) {
            return
        }
        // Going through safeApiCall means a failed registration does not fail the sign-in.
        interactor.safeApiCall({
            // only the app version is sent; other fields keep their defaults
            val deviceInfoRequest = DeviceInfoRequest(
                version = appVersion
            )
            interactor.apiV2.registerDevice(deviceInfoRequest)
        })
    }
}
