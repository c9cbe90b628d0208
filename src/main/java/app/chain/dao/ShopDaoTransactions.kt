package app.chain.dao

/**
 * The shop and chain selection writes of [ShopDao] that run more than one of its statements
 * (Room's transaction methods of the DAO interface).
 */

/**
 * Makes the given shop the current one among the native city's shops that the chain and pending
 * flags admit; with no shop given, or one that they leave out, the first admitted shop is made
 * current instead.
 */
suspend fun ShopDao.markShopAsCurrent(shopId: Int?, isShopChainSupported: Boolean, isPendingShopAllowed: Boolean) {
    if (shopId != null) countFlagsForTable(shopId, isShopChainSupported, isPendingShopAllowed)
    if (!hasPendingChanges(isShopChainSupported, isPendingShopAllowed)) {
        countFlags(isShopChainSupported, isPendingShopAllowed)
    }
}

/**
 * Flags the native city's links of this chain as the current chain and the others as not current.
 */
suspend fun ShopDao.markChainAsCurrent(chainId: Int) {
    countSeatsForTable(chainId)
}
