package ua.com.wl.dlp.domain.interactors.impl

/**
 * Stores this shop id as the selected one through setSelectedId.
 */
fun CartInteractorImpl.selectShop(shopId: Int) {
    setSelectedId(shopId = shopId)
}
