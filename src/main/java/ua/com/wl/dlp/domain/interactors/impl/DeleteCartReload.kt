package ua.com.wl.dlp.domain.interactors.impl

internal class DeleteCartReload(private val impl: CartInteractorImpl, val shopId: Int) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // Each reload selects this shop again.
        impl.setSelectedId(shopId)
    }
}
