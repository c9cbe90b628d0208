package ua.com.wl.dlp.domain.interactors.impl

internal class DeleteCartStep(private val impl: CartInteractorImpl, val shopId: Int) {
    suspend operator fun invoke() {
        impl.W0({
            deleteCartFromStore(impl, shopId)
        }, {
            // The first reload handler is registered with false before the refresh handler.
            impl.V0(false) { reload ->
                deleteCartNested(impl, shopId, reload)
            }
            impl.c1 { reload ->
                deleteCartRefresh(impl, shopId, reload)
            }
        })
    }
}
