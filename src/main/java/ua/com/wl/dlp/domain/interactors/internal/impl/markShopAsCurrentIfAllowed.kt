package ua.com.wl.dlp.domain.interactors.internal.impl

internal suspend fun ShopChainInteractorImpl.markShopAsCurrentIfAllowed(
    isPendingShopAllowed: Boolean,
    shopId: Int,
    isShopChainSupported: Boolean
) {
    val shop = load { shopDao.findGuestById(shopId) }
    // A pending shop is only used when pending shops are allowed
    if (isPendingShopAllowed || shop.isPending == false) {
        // A null isPending fails the check, so an unknown state is handled as pending.
        perform {
            shopDao.countGuestsForTable(shopId, isShopChainSupported, isPendingShopAllowed)
        }
    }
}
