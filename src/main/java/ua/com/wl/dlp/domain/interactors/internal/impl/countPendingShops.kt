/*
 * Returns the shop DAO's pending-table count, suspending until the query finishes.
 */
package ua.com.wl.dlp.domain.interactors.internal.impl

/**
 * Both flags are passed through unchanged.
 */
internal suspend fun ShopChainInteractorImpl.countPendingShops(isShopChainSupported: Boolean, isPendingShopAllowed: Boolean) =
    shopDao.countPendingTables(isShopChainSupported, isPendingShopAllowed)
