/*
 * Caches shop data from server responses in the local database. Each city, shop, chain and
 * shop-to-chain link is written either as a fresh row or as a merge with the stored row.
 * Single-shop responses go through processShopResponse and paged lists through
 * processShopsResponse. Both write the city before the shop, and each shop write then handles its
 * chain and its link. Every write step first asks a DAO check which branch to take, and some steps
 * skip the write when the merged row equals the stored one.
 */
package ua.com.wl.dlp.domain.interactors.impl.assistants

import app.extensions.calcPageOffset
import app.cart.Chain
import app.cart.City
import app.cart.Shop
import app.cart.ShopChain
import app.api.response.PagedResponse
import app.shop.ShopChainDto
import app.shop.ShopCityDto
import app.shop.settings.ShopFeatures
import app.api.response.shop.ItemsWrapper
import app.api.response.shop.ShopResponse
import app.extensions.hasMatchingId
import app.extensions.isEnabledFlag
import app.extensions.toChain
import app.extensions.toScheduleDay
import app.extensions.updateShop
import app.extensions.copy
import app.extensions.updateShopIndexed
import ua.com.wl.dlp.data.db.UployalDatabase

internal class ShopsAssistant(private val database: UployalDatabase) {
    /**
     * The getter fetches the DAO from the database on every access; no instance is held in a
     * field.
     */
    private val cityDao
        get() = database.cityDao()
    private val shopDao
        get() = database.shopDao()

    private suspend fun insertOrUpdateShop(
        pageNumber: Int,
        pageSize: Int,
        listPosition: Int,
        itemsWrapper: ItemsWrapper<ShopFeatures>
    ) {
        // The index stored with the shop comes from the page number, the page size and the item's
        // position within the page, not from the position alone.
        val indexInResponse = calcPageOffset(pageNumber, pageSize, listPosition)
        val shop: Shop
        val shopId = itemsWrapper.id
        // When the check is false, the shop is built with no cached row and written with
        // updateGuest. When it is true, the stored row is loaded and merged in before insertGuest.
        if (!shopDao.isGuestSeated(shopId)) {
            shop = updateShopIndexed(itemsWrapper, indexInResponse, null)

            shopDao.updateGuest(shop)
        } else {
            val cachedShop = shopDao.findGuestById(shopId)

            shop = updateShopIndexed(itemsWrapper, indexInResponse, cachedShop)

            shopDao.insertGuest(shop)
        }
        // The chain is written only if the response has one. The link row is written either way,
        // with a null chain id when there is no chain.
        itemsWrapper.chain?.let{ insertOrUpdateChain(it)}
        insertOrUpdateShopChain(shopId, itemsWrapper.city.id, itemsWrapper.chain?.id, itemsWrapper.isPendingShop)
    }

    /**
     * This follows the same flow as the paged overload, but no list index is involved.
     */
    private suspend fun insertOrUpdateShop(shopResponse: ShopResponse) {
        val shop: Shop
        val shopId = shopResponse.id
        if (!shopDao.isGuestSeated(shopId)) {
            shop = updateShop(shopResponse, null)

            shopDao.updateGuest(shop)
        } else {
            val cachedShop = shopDao.findGuestById(shopId)

            shop = updateShop(shopResponse, cachedShop)

            shopDao.insertGuest(shop)
        }
        shopResponse.chain?.let{ insertOrUpdateChain(it)}
        insertOrUpdateShopChain(shopId, shopResponse.city.id, shopResponse.chain?.id, shopResponse.isPendingShop)
    }

    suspend fun insertOrUpdateChain(chainDto: ShopChainDto) {
        val chain: Chain
        val chainId = chainDto.id
        if (!shopDao.isTableClosed(chainId)) {
            chain = chainDto.toChain(null)

            shopDao.updateTable(chain)
        } else {
            val cachedChain = shopDao.findTableById(chainId)

            chain = chainDto.toChain(cachedChain)

            shopDao.countTablesByChain(chain)
        }
    }

    suspend fun insertOrUpdateShopChain(
        shopId: Int,
        cityId: Int,
        chainId: Int?,
        isPendingShop: Boolean
    ) {
        if (!shopDao.isGuestArchived(shopId)) {
            val shopChain = ShopChain(shopId, cityId, chainId, isPendingShop)

            shopDao.upsertTableFlag(shopChain)
        } else {
            // If no link is stored, this branch writes nothing.
            val cachedShopChain = shopDao.findFlagById(shopId) ?: return
            val shopChain = cachedShopChain.copy(
                shopId = shopId,
                cityId = cityId,
                chainId = chainId,
                isPendingShop = isPendingShop
            )
            // The write is skipped when no field changed; for example, a stored link (5, 2, 7,
            // false) receiving those same four values returns here.
            if (shopChain == cachedShopChain) {
                return
            }
            shopDao.saveFlag(shopChain)
        }
    }

    private suspend fun insertOrUpdateCity(city: ShopCityDto) {
        val newCity: City
        if (!cityDao.isStateActive(city.id)) {
            // For this branch, the flag comes from whether the profile matches the city's id. The
            // other branch instead keeps the flag of the stored city.
            val cachedCity = database.profileRankDao().getProfile()
            newCity = city.toScheduleDay(cachedCity.hasMatchingId(city.id))

            cityDao.updateState(newCity)
        } else {
            val cachedCity = cityDao.findStateById(city.id)

            newCity = city.toScheduleDay(cachedCity.isEnabledFlag())
            if (newCity != cachedCity) {
                cityDao.saveState(newCity)
            }
        }
        // Only native cities reach the delete step, and the delete runs only when the lock check
        // is false.
        if (!newCity.isNative) {
            return
        }
        if (!cityDao.isStateLocked(newCity.id)) {
            cityDao.deleteStateById(newCity.id)
        }
    }

    suspend fun processShopResponse(shopResponse: ShopResponse) {
        insertOrUpdateCity(shopResponse.city)
        insertOrUpdateShop(shopResponse)
    }

    suspend fun processShopsResponse(
        pagedResponse: PagedResponse<ItemsWrapper<ShopFeatures>>,
        searchQuery: String?,
        onlyUpdate: Boolean
    ) {
        // A response missing its page number or page size is dropped without clearing or writing
        // anything.
        val page = pagedResponse.pageNumber ?: return
        val size = pagedResponse.pageSize ?: return
        // A fresh unfiltered first page replaces the cached shops
        if (page == 1 && searchQuery == null && !onlyUpdate) {
            shopDao.clearTables()
        }
        // Each item's city is written before its shop, and the item's index on the page is passed
        // on for ordering.
        pagedResponse.items.forEachIndexed { index, item ->
            insertOrUpdateCity(item.city)
            insertOrUpdateShop(page, size, index, item)
        }
    }

    /**
     * Writes the city, then makes it the only native one. A stored city is updated: replacing its row would
     * delete, by the foreign key's cascade, its shops' links with their current chain and shop.
     */
    suspend fun setCityLogWithoutRegistration(city: City) = with(cityDao) {
        if (isStateActive(city.id)) saveState(city) else updateState(city)
        deleteStateById(city.id)
    }
}
