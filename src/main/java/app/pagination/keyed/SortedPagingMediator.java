/*
 * Loads chain listings for a category, sorted by two order keys in a given direction, and keeps
 * its paging position in key three of the shared paging-keys store. The base mediator calls
 * fetchPage for each page, and storeKey, getStoredKey and removeKey to save, read and clear that
 * position. Each key update reads the current keys, changes key three in a builder and writes the
 * whole value back, so the slots of other mediators survive.
 */
package app.pagination.keyed;

import app.api.response.PagedResponse;
import app.api.response.shop.ShopResponse;
import app.api.response.shop.chain.PagedChainResponse;
import app.cart.Chain;
import app.datastore.proto.PagingKeys;
import app.domain.interactors.ListInteractor;

import app.cache.config.CacheConfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.interactors.internal.ChainOrderBy;
import ua.com.wl.dlp.domain.pagination.remote_mediators.AbsRemoteMediator;

public final class SortedPagingMediator extends AbsRemoteMediator<PagedResponse<PagedChainResponse<ShopResponse>>, PagedChainResponse<ShopResponse>, Chain> {
    public final Boolean ascending;
    public final Integer categoryId;
    public final ListInteractor interactor;
    public final PagingKeysDataStore keysDataStore;
    public final ChainOrderBy primaryOrder;
    public final ChainOrderBy secondaryOrder;

    public SortedPagingMediator(int i, Integer num, Boolean bool, ChainOrderBy chainOrderBy, ChainOrderBy chainOrderBy2, ListInteractor listInteractor, PagingKeysDataStore pagingKeysDataStore) {
        // The last page and the config take their defaults.
        super(i, -1, new CacheConfig());
        // The category, direction and both orderings are not checked and may be null; they go to
        // searchItems as given.
        Intrinsics.checkNotNullParameter(listInteractor, "interactor");
        Intrinsics.checkNotNullParameter(pagingKeysDataStore, "keysDataStore");
        this.categoryId = num;
        this.ascending = bool;
        this.primaryOrder = chainOrderBy;
        this.secondaryOrder = chainOrderBy2;
        this.interactor = listInteractor;
        this.keysDataStore = pagingKeysDataStore;
    }

    @Override
    public Object fetchPage(int i, int i2, Continuation<? super Result<? extends PagedResponse<PagedChainResponse<ShopResponse>>>> cVar) {
        // The filter and order fields come first and the two ints from the base class come last,
        // in their original order.
        return this.interactor.searchItems(this.categoryId, this.ascending, this.primaryOrder, this.secondaryOrder, i, i2, cVar);
    }

    @Override
    public Object removeKey(Continuation<? super Unit> cVar) {
        PagingKeys.PagingKeysBuilder toBuilder = this.keysDataStore.getPagingKeys().toBuilder();
        toBuilder.clearKeyThree();
        PagingKeys updatedKeys = toBuilder.build();
        Intrinsics.checkNotNullExpressionValue(updatedKeys, "keysDataStore.pagingKeys…ey()\n            .build()");
        // The whole value is set after building from a fresh read, which keeps the other slots.
        this.keysDataStore.setPagingKeys(updatedKeys);
        return Unit.INSTANCE;
    }

    @Override
    public Object getStoredKey(Continuation<? super Integer> cVar) {
        // Reads the same slot that storeKey writes and removeKey clears.
        return new Integer(this.keysDataStore.getPagingKeys().getKeyThree());
    }

    @Override
    public Object storeKey(int i, Continuation<? super Unit> cVar) {
        PagingKeys.PagingKeysBuilder toBuilder = this.keysDataStore.getPagingKeys().toBuilder();
        toBuilder.setKeyThree(i);
        PagingKeys updatedKeys = toBuilder.build();
        Intrinsics.checkNotNullExpressionValue(updatedKeys, "keysDataStore.pagingKeys…age)\n            .build()");
        this.keysDataStore.setPagingKeys(updatedKeys);
        // Returned directly; no suspension happens here.
        return Unit.INSTANCE;
    }
}
