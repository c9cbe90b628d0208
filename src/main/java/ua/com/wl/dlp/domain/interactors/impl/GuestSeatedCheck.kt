package ua.com.wl.dlp.domain.interactors.impl

internal class GuestSeatedCheck(
    private val impl: CartInteractorImpl,
    private val shopId: Int
) : suspend () -> Boolean {

    /**
     * Reads whether the guest is seated at shopId on each invocation.
     */
    override suspend fun invoke(): Boolean {
        return impl.getCartDao().isGuestSeated(shopId)
    }
}
