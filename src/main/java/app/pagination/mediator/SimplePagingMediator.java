/*
 * Pages purchase records through the store repository and keeps its paging position in key five of
 * the shared paging-keys store. fetchPage loads each page for the base mediator, while storeKey,
 * getStoredKey and removeKey save, read and clear the position. Each update copies the current
 * keys into a builder, changes only key five and writes the whole value back.
 */
package app.pagination.mediator;

import app.api.response.PagedResponse;
import n.a.a.f.d.b.r.purchase.Purchase;
import app.datastore.proto.PagingKeys;
import app.data.repository.StoreRepository;
import app.order.Order;

import app.cache.config.CacheConfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.pagination.remote_mediators.AbsRemoteMediator;

public final class SimplePagingMediator extends AbsRemoteMediator<PagedResponse<Purchase>, Purchase, Order> {
    public final StoreRepository interactor;
    public final PagingKeysDataStore keysDataStore;

    public SimplePagingMediator(int i, StoreRepository storeRepository, PagingKeysDataStore pagingKeysDataStore) {
        // The last page and the config take their defaults.
        super(i, -1, new CacheConfig());
        Intrinsics.checkNotNullParameter(storeRepository, "interactor");
        Intrinsics.checkNotNullParameter(pagingKeysDataStore, "keysDataStore");
        this.interactor = storeRepository;
        this.keysDataStore = pagingKeysDataStore;
    }

    @Override
    public Object fetchPage(int i, int i2, Continuation<? super Result<? extends PagedResponse<Purchase>>> cVar) {
        // Both ints from the base class are forwarded unchanged and in order.
        return this.interactor.loadOrders(i, i2, cVar);
    }

    @Override
    public Object removeKey(Continuation<? super Unit> cVar) {
        PagingKeys.PagingKeysBuilder toBuilder = this.keysDataStore.getPagingKeys().toBuilder();
        toBuilder.clearKeyFive();
        PagingKeys updatedKeys = toBuilder.build();
        Intrinsics.checkNotNullExpressionValue(updatedKeys, "keysDataStore.pagingKeys…ey()\n            .build()");
        // The full value replaces the stored one; because it was built from the value just read,
        // every other mediator's slot is kept.
        this.keysDataStore.setPagingKeys(updatedKeys);
        return Unit.INSTANCE;
    }

    @Override
    public Object getStoredKey(Continuation<? super Integer> cVar) {
        // Boxed for the generic Object result; this is the slot that storeKey writes.
        return new Integer(this.keysDataStore.getPagingKeys().getKeyFive());
    }

    @Override
    public Object storeKey(int i, Continuation<? super Unit> cVar) {
        PagingKeys.PagingKeysBuilder toBuilder = this.keysDataStore.getPagingKeys().toBuilder();
        toBuilder.setKeyFive(i);
        PagingKeys updatedKeys = toBuilder.build();
        Intrinsics.checkNotNullExpressionValue(updatedKeys, "keysDataStore.pagingKeys…age)\n            .build()");
        this.keysDataStore.setPagingKeys(updatedKeys);
        // Returned directly, so the caller's continuation does not suspend.
        return Unit.INSTANCE;
    }
}
