package app.domain.interactors;

import app.api.response.PagedResponse;

import app.api.response.chain.ChainResponse;

import app.api.response.chain.PagedChainResponse;

import app.api.response.shop.ShopResponse;

import app.cart.Chain;

import androidx.paging.PagingData;

import androidx.paging.PagingConfig;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.interactors.internal.ChainOrderBy;

public interface ListInteractor {
    /**
     * cityId, filter and both orderings are nullable; pageSize and config shape the paging stream.
     */
    Flow<PagingData<Chain>> pagedItems(Integer cityId, Boolean filter, ChainOrderBy primaryOrder, ChainOrderBy secondaryOrder, int pageSize, PagingConfig config);

    Flow<Chain> observeItem(int id);

    /**
     * Suspend-style call: the result arrives through the continuation.
     */
    Object fetchItem(int id, Continuation<? super Result<ChainResponse>> continuation);

    /**
     * page and pageSize select one page of the search; null filters are passed through as given.
     */
    Object searchItems(Integer cityId, Boolean filter, ChainOrderBy primaryOrder, ChainOrderBy secondaryOrder, int page, int pageSize, Continuation<? super Result<? extends PagedResponse<PagedChainResponse<ShopResponse>>>> continuation);
}
