/*
 * Returns the shop DAO's guest-seated answer for the given shop id.
 */
package ua.com.wl.dlp.domain.interactors.internal.impl

internal suspend fun ShopChainInteractorImpl.isShopSeated(shopId: Int) = shopDao.isGuestSeated(shopId)
