/*
 * Declares shop access and also extends ItemInteractor, ListInteractor and SummaryInteractor, so
 * one implementation serves all four contracts. It covers choosing a city without registration,
 * shop details, a shops paging flow, list and single-shop observation, raw page loads, and
 * fetching or updating a Shop model.
 */
package app.data.repository

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.api.response.PagedResponse
import app.data.coupon.shop.CityDto
import app.api.response.shop.ItemsWrapper
import app.api.response.shop.ShopDetailsResponse
import app.cart.Shop
import app.domain.interactors.ItemInteractor
import app.domain.interactors.ListInteractor
import app.domain.interactors.SummaryInteractor
import app.shop.settings.ShopFeatures
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.domain.Result

/**
 * Shops, together with the cities, chains and the current shop they belong to.
 */
interface ProductRepository : ItemInteractor, ListInteractor, SummaryInteractor {

    suspend fun setCityWithoutRegistration(city: CityDto)

    suspend fun loadShop(shopId: Int): Result<ShopDetailsResponse?>

    /**
     * Every filter defaults to null or false and pageSize defaults to 1, so a caller usually names
     * the arguments it sets alongside the required pagingConfig.
     */
    fun shopsPagingData(
        cityId: Int? = null, chainId: Int? = null, orderBy: String? = null, query: String? = null,
        geoPosition: String? = null, isPending: Boolean = false,
        showFavoritesAndSearchThreshold: Boolean = false, pageSize: Int = 1, pagingConfig: PagingConfig
    ): Flow<PagingData<Shop>>

    /**
     * cityId and chainId may be null, but isPending has no default here, unlike in
     * shopsPagingData.
     */
    fun observeProducts(cityId: Int?, chainId: Int?, isPending: Boolean): Flow<List<Shop>>

    fun observeProduct(id: Int): Flow<Shop?>

    /**
     * Takes the same filters as shopsPagingData plus onlyUpdate. The page holds shops wrapped
     * together with their ShopFeatures.
     */
    suspend fun loadShops(
        cityId: Int?, chainId: Int?, isPending: Boolean, pageNumber: Int, countPerPage: Int,
        orderBy: String?, query: String?, geoPosition: String?, onlyUpdate: Boolean
    ): Result<PagedResponse<ItemsWrapper<ShopFeatures>>?>

    suspend fun fetchShop(shopId: Int): Result<Shop?>

    suspend fun updateShop(shop: Shop): Result<Shop?>
}
