package ua.com.wl.dlp.domain.interactors.impl

/**
 * Asks cartDao whether a guest is seated at this shop.
 */
suspend fun CartInteractorImpl.checkGuestSeated(shopId: Int): Boolean = cartDao.isGuestSeated(shopId = shopId)
