package app.api.response.shop.chain;

import app.api.response.shop.ShopDetailsResponse;

/**
 * One store chain (ShopApi.getStoreChain), its shops in full.
 */
public final class ChainResponse extends PagedChainResponse<ShopDetailsResponse> {
}
