package ua.com.wl.dlp.domain.interactors.impl

import app.api.response.auth.TokenResponse

class RefreshedTokenSaver(
    private val interactor: AuthInteractorImpl
) : (Function1<TokenResponse?, Unit>) {
    /**
     * A null response writes null into both tokens, clearing the stored pair.
     */
    override fun invoke(p1: TokenResponse?) {
        interactor.authDataStore.apply {
            setAuthToken(p1?.token)
            setRefreshToken(p1?.refreshToken)
        }
        return
    }
}
