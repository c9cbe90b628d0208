/*
 * Pages city records through the item interactor and remembers its position in key two of the
 * shared paging-keys store. The base mediator calls fetchPage to load pages, and storeKey,
 * getStoredKey and removeKey to manage the position. Each key update copies the current keys into
 * a builder, changes only key two and writes the full value back.
 */
package app.pagination.keyed;

import app.api.response.PagedResponse;
import app.data.coupon.shop.CityDto;
import app.cart.City;
import app.datastore.proto.PagingKeys;
import app.domain.interactors.ItemInteractor;

import app.cache.config.CacheConfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.pagination.remote_mediators.AbsRemoteMediator;

public final class PlainPagingMediator extends AbsRemoteMediator<PagedResponse<CityDto>, CityDto, City> {
    public final ItemInteractor interactor;
    public final PagingKeysDataStore keysDataStore;

    public PlainPagingMediator(int i, ItemInteractor itemInteractor, PagingKeysDataStore pagingKeysDataStore) {
        // The last page and the config take their defaults.
        super(i, -1, new CacheConfig());
        Intrinsics.checkNotNullParameter(itemInteractor, "interactor");
        Intrinsics.checkNotNullParameter(pagingKeysDataStore, "keysDataStore");
        this.interactor = itemInteractor;
        this.keysDataStore = pagingKeysDataStore;
    }

    @Override
    public Object fetchPage(int i, int i2, Continuation<? super Result<? extends PagedResponse<CityDto>>> cVar) {
        // Adds nothing of its own: both ints go to the interactor in the order the base class gave
        // them.
        return this.interactor.fetchPage(i, i2, cVar);
    }

    @Override
    public Object removeKey(Continuation<? super Unit> cVar) {
        PagingKeys.PagingKeysBuilder toBuilder = this.keysDataStore.getPagingKeys().toBuilder();
        toBuilder.clearKeyTwo();
        PagingKeys updatedKeys = toBuilder.build();
        Intrinsics.checkNotNullExpressionValue(updatedKeys, "keysDataStore.pagingKeys…ey()\n            .build()");
        // The full value written here was built from the one just read, so the slots of other
        // mediators stay as they were.
        this.keysDataStore.setPagingKeys(updatedKeys);
        return Unit.INSTANCE;
    }

    @Override
    public Object getStoredKey(Continuation<? super Integer> cVar) {
        // Boxed so it fits the generic Object result; this is the slot that storeKey and removeKey
        // change.
        return new Integer(this.keysDataStore.getPagingKeys().getKeyTwo());
    }

    @Override
    public Object storeKey(int i, Continuation<? super Unit> cVar) {
        PagingKeys.PagingKeysBuilder toBuilder = this.keysDataStore.getPagingKeys().toBuilder();
        toBuilder.setKeyTwo(i);
        PagingKeys updatedKeys = toBuilder.build();
        Intrinsics.checkNotNullExpressionValue(updatedKeys, "keysDataStore.pagingKeys…age)\n            .build()");
        this.keysDataStore.setPagingKeys(updatedKeys);
        return Unit.INSTANCE;
    }
}
