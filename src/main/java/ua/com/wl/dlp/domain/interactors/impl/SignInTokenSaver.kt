package ua.com.wl.dlp.domain.interactors.impl

import app.api.response.auth.SignResponse

class SignInTokenSaver(
    private val interactor: AuthInteractorImpl
) : (Function1<SignResponse?, Unit>) {
    /**
     * A null response writes null into both tokens, clearing the stored pair.
     */
    override fun invoke(p1: SignResponse?) {
        interactor.authDataStore.apply {
            setAuthToken(p1?.token)
            setRefreshToken(p1?.refreshToken)
        }
        return
    }
}
