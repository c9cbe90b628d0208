package app.api;

import app.api.response.PagedResponse;
import app.api.response.SingleResponse;
import app.api.response.shop.ItemsWrapper;
import app.api.response.shop.ShopDetailsResponse;
import app.api.response.shop.ShopResponse;
import app.api.response.shop.chain.ChainResponse;
import app.api.response.shop.chain.PagedChainResponse;
import app.shop.settings.ShopFeatures;

import h.p.c_2;

import m.c0.f_2;
import m.c0.i_2;
import m.c0.s;
import m.c0.t;
import m.v;

/**
 * Extends CityApi, so every ShopApi instance also provides the token-free getCities route.
 */
public interface ShopApi extends CityApi {

    /**
     * City and shop_city are separate parameters, and the two order_by parameters sort chains and
     * shops independently.
     */
    @f_2("/api/mobile/v2/store-chain/")
    Object getStoreChains(@t("city") Integer cityId, @t("shop_city") Integer shopCityId, @t("shop_is_pending") Boolean shopIsPending, @t("order_by") String orderBy, @t("shop_order_by") String shopOrderBy, @t("page") Integer page, @t("page_size") Integer pageSize, c_2<? super v<SingleResponse<PagedResponse<PagedChainResponse<ShopResponse>>>>> continuation);

    @f_2("/api/mobile/v2/store-chain/{chain_id}/")
    Object getStoreChain(@s("chain_id") int chainId, c_2<? super v<SingleResponse<ChainResponse>>> continuation);

    /**
     * The geo position is sent as a header rather than a query parameter; a null value omits it.
     */
    @f_2("/api/mobile/v2/shop/")
    Object getShops(@t("city") Integer cityId, @t("shop_chain") Integer shopChainId, @t("is_pending") Boolean isPending, @t("page") Integer page, @t("page_size") Integer pageSize, @t("order_by") String orderBy, @t("query") String query, @i_2("Geo-Position") String geoPosition, c_2<? super v<SingleResponse<PagedResponse<ItemsWrapper<ShopFeatures>>>>> continuation);

    /**
     * Requires a token, unlike the inherited getCities.
     */
    @f_2("/api/mobile/v2/shop/{shop_id}/")
    Object getShop(@s("shop_id") int shopId, c_2<? super v<SingleResponse<ShopDetailsResponse>>> continuation);
}
