package ua.com.wl.dlp.domain.interactors.impl

import app.api.response.auth.TokenResponse

internal class SaveTokenAction(
    private val impl: AuthInteractorImpl,
) {
    operator fun invoke(token: TokenResponse?) {
        // A null token clears the stored access token rather than leaving the old one.
        impl.authDataStore.accessToken = token?.token
    }
}
