/*
 * Stores chain responses in the local database. For each shop it writes the city first, then the
 * shop, and then the chain row with one shop-to-chain link per shop. Each helper first asks a DAO
 * predicate about the id. It then writes either a row built from the response alone (null stored
 * row) or one merged with the row read back. The paged entry point also derives an ordering
 * position for every chain.
 */
package ua.com.wl.dlp.domain.interactors.internal.assistants

import app.extensions.calcPageOffset
import app.api.response.PagedResponse
import app.shop.ShopCityDto
import app.api.response.shop.ShopResponse
import app.api.response.shop.chain.ChainResponse
import app.api.response.shop.chain.PagedChainResponse
import app.cart.Shop
import app.cart.ShopChain
import app.extensions.hasMatchingId
import app.extensions.isEnabledFlag
import app.extensions.toCategoryCopy
import app.extensions.toCategoryIndexed
import app.extensions.toScheduleDay
import app.extensions.copy
import app.extensions.updateShop
import ua.com.wl.dlp.data.db.UployalDatabase

internal class ChainsAssistant(private val database: UployalDatabase) {
    private val cityDao get() = database.cityDao()
    private val chainDao get() = database.shopDao()

    private suspend fun insertOrUpdateChain(
        pageNumber: Int,
        pageSize: Int,
        index: Int,
        response: PagedChainResponse<ShopResponse>,
    ) {
        // The position depends on the page number, page size and item index, and is passed into
        // the chain row built by toCategoryIndexed.
        val position = calcPageOffset(pageNumber, pageSize, index)
        // If the predicate is false, the row is built with a null stored chain. Otherwise the
        // stored chain is read and merged into the new row.
        if (!chainDao.isTableClosed(response.id)) {
            chainDao.updateTable(response.toCategoryIndexed(position, null))
        } else {
            val findChain = chainDao.findTableById(response.id)
            val chain = response.toCategoryIndexed(position, findChain)
            chainDao.countTablesByChain(chain)
        }

        // Each shop in the chain gets a link keyed by shop id, with its city id, this chain's id
        // and its pending flag.
        response.shops.forEach {
            insertOrUpdateShopChain(it.id, it.city.id, response.id, it.isPendingShop)
        }
    }

    /**
     * Works like the paged overload but builds the row with toCategoryCopy and no position.
     */
    private suspend fun insertOrUpdateChain(response: ChainResponse) {
        if (!chainDao.isTableClosed(response.id)) {
            chainDao.updateTable(response.toCategoryCopy(null))
        } else {
            val findChain = chainDao.findTableById(response.id)
            val chain = response.toCategoryCopy(findChain)
            chainDao.countTablesByChain(chain)
        }

        response.shops.forEach {
            insertOrUpdateShopChain(it.id, it.city.id, response.id, it.isPendingShop)
        }
    }

    private suspend fun insertOrUpdateCity(response: ShopCityDto) {
        val city = if (cityDao.isStateActive(response.id)) {
            val findCity = cityDao.findStateById(response.id)
            val city = response.toScheduleDay(findCity.isEnabledFlag())
            // Skips the write when merging changed nothing.
            if (city != findCity) cityDao.saveState(city)
            city
        } else {
            // For a city not yet active, its flag comes from whether the profile matches the city
            // id.
            val assignedCity = database.profileRankDao().getProfile()
            val city = response.toScheduleDay(assignedCity.hasMatchingId(response.id))
            cityDao.updateState(city)
            city
        }
        // Non-native cities stop here. A native city is removed unless the lock check reports it
        // locked.
        if (!city.isNative) return
        if (!cityDao.isStateLocked(city.id)) {
            cityDao.deleteStateById(city.id)
        }
    }

    private suspend fun insertOrUpdateShop(response: ShopResponse) {
        // Builds a new Shop or merges into the stored one; the branch between insert and update is
        // in insertOrUpdate.
        // A shop of the chain routes in full (ShopDetailsResponse) brings its photos; a short one
        // keeps the stored photos.
        this.insertOrUpdate(response.id) { shop -> updateShop(response, shop) }
    }

    /**
     * The block gets null when no stored shop applies, or the stored shop to merge into. It must
     * return the full row to write.
     */
    private suspend fun insertOrUpdate(
        shopId: Int,
        block: (Shop?) -> Shop,
    ) {
        if (!chainDao.isGuestSeated(shopId)) {
            val shop = block(null)
            chainDao.updateGuest(shop)
        } else {
            val findShop = chainDao.findGuestById(shopId)
            val shop = block(findShop)
            chainDao.insertGuest(shop)
        }
    }

    private suspend fun insertOrUpdateShopChain(
        shopId: Int,
        cityId: Int,
        chainId: Int?,
        isPending: Boolean,
    ) {
        if (!chainDao.isGuestArchived(shopId)) {
            val shopChain = ShopChain(shopId, cityId, chainId, isPending)
            chainDao.upsertTableFlag(shopChain)
        } else {
            val findShopChain = chainDao.findFlagById(shopId)
            // If no stored link is found, the copy is null and nothing is written.
            val shopChain = findShopChain?.copy(shopId, cityId, chainId, isPending)
            // Writes only when the merged link differs from the stored one.
            if (shopChain != null && findShopChain != shopChain) {
                chainDao.saveFlag(shopChain)
            }
        }
    }

    /**
     * Cities and shops are written before the chain and its links.
     */
    suspend fun processChainResponse(chain: ChainResponse) {
        chain.shops.forEach { shop ->
            insertOrUpdateCity(shop.city)
            insertOrUpdateShop(shop)
        }
        insertOrUpdateChain(chain)
    }

    suspend fun processChainsResponse(response: PagedResponse<PagedChainResponse<ShopResponse>>) {
        // A response with no page number or page size stores nothing at all.
        val pageNumber = response.pageNumber ?: return
        val pageSize = response.pageSize ?: return
        response.items.forEachIndexed { index, chain ->
            chain.shops.forEach { shop ->
                insertOrUpdateCity(shop.city)
                insertOrUpdateShop(shop)
            }
            insertOrUpdateChain(pageNumber, pageSize, index, chain)
        }
    }
}
