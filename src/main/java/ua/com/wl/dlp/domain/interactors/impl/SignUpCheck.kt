package ua.com.wl.dlp.domain.interactors.impl

internal class SignUpCheck(
    private val impl: AuthInteractorImpl,
    private val appVersion: String,
) {
    suspend operator fun invoke(proceed: Boolean) {
        // When proceed is false nothing runs, so no device registration request is sent.
        proceed.takeIf { it }?.let {
            impl.runUseCase(SignUpRegistration(impl, appVersion)::invoke)
        }
    }
}
