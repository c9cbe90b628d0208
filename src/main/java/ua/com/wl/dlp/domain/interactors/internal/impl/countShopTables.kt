/*
 * Suspending extension that returns the shop DAO's table count.
 */
package ua.com.wl.dlp.domain.interactors.internal.impl

internal suspend fun ShopChainInteractorImpl.countShopTables() = shopDao.countTables()
