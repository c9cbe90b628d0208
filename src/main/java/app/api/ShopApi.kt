/*
 * Retrofit endpoints for store chains and shops, plus getCities inherited from CityApi. The chain
 * list gives each chain with its shops as ShopResponse, one chain gives its shops in full as
 * ShopDetailsResponse with settings and photos, the shop list gives each shop with its
 * ShopFeatures settings, and one shop comes in full.
 */
package app.api

import app.api.response.PagedResponse
import app.api.response.SingleResponse
import app.api.response.shop.ItemsWrapper
import app.api.response.shop.ShopDetailsResponse
import app.api.response.shop.ShopResponse
import app.api.response.shop.chain.ChainResponse
import app.api.response.shop.chain.PagedChainResponse
import app.shop.settings.ShopFeatures

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface ShopApi : CityApi {

    /**
     * city filters the chains while shop_city and shop_is_pending filter the shops listed inside
     * them, and shop_order_by sorts those shops.
     */
    @GET("/api/mobile/v2/store-chain/")
    suspend fun getStoreChains(@Query("city") cityId: Int?, @Query("shop_city") shopCityId: Int?, @Query("shop_is_pending") isPending: Boolean?, @Query("order_by") orderBy: String?, @Query("shop_order_by") shopsOrderBy: String?, @Query("page") page: Int?, @Query("page_size") pageSize: Int?): Response<SingleResponse<PagedResponse<PagedChainResponse<ShopResponse>>>>

    @GET("/api/mobile/v2/store-chain/{chain_id}/")
    suspend fun getStoreChain(@Path("chain_id") chainId: Int): Response<SingleResponse<ChainResponse>>

    /**
     * A null Geo-Position header is not sent, just as null query parameters are left out.
     */
    @GET("/api/mobile/v2/shop/")
    suspend fun getShops(@Query("city") cityId: Int?, @Query("shop_chain") shopChainId: Int?, @Query("is_pending") isPending: Boolean?, @Query("page") page: Int?, @Query("page_size") pageSize: Int?, @Query("order_by") orderBy: String?, @Query("query") query: String?, @Header("Geo-Position") geoPosition: String?): Response<SingleResponse<PagedResponse<ItemsWrapper<ShopFeatures>>>>

    @GET("/api/mobile/v2/shop/{shop_id}/")
    suspend fun getShop(@Path("shop_id") shopId: Int): Response<SingleResponse<ShopDetailsResponse>>
}
