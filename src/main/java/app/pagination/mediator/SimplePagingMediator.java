package app.pagination.mediator;

import app.api.response.PagedResponse;
import n.a.a.f.d.b.r.purchase.Purchase;
import app.config.paging.PagingKeys;
import app.data.repository.StoreRepository;
import app.order.Order;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.pagination.remote_mediators.AbsRemoteMediator;

/**
 * Purchase mediator that loads pages through the store repository and keeps its key in the
 * simple-page slot.
 */
public final class SimplePagingMediator extends AbsRemoteMediator<PagedResponse<Purchase>, Purchase, Order> {
    public final StoreRepository interactor;
    public final PagingKeysDataStore keysDataStore;

    public SimplePagingMediator(int i, StoreRepository storeRepository, PagingKeysDataStore pagingKeysDataStore) {
        // Mask 6 makes the second argument and the config defaults, so the 0 and null given here
        // are ignored.
        super(i, 0, null, 6);
        Intrinsics.f(storeRepository, "interactor");
        Intrinsics.f(pagingKeysDataStore, "keysDataStore");
        this.interactor = storeRepository;
        this.keysDataStore = pagingKeysDataStore;
    }

    /**
     * The page arguments are passed straight on; no other filter applies to this list.
     */
    @Override
    public Object fetchPage(int i, int i2, Continuation<? super Result<? extends PagedResponse<Purchase>>> cVar) {
        return this.interactor.loadOrders(i, i2, cVar);
    }

    /**
     * Clears only the simple-page slot, so another mediator's saved position is not reset.
     */
    @Override
    public Object removeKey(Continuation<? super Unit> cVar) {
        PagingKeys.PagingKeysBuilder toBuilder = this.keysDataStore.getPagingKeys().toBuilder();
        // Must run before the static setter writes into the builder's message.
        toBuilder.u();
        PagingKeys.clearSimplePage((PagingKeys) toBuilder.h);
        PagingKeys q = toBuilder.q();
        Intrinsics.e(q, "keysDataStore.pagingKeys…ey()\n            .build()");
        this.keysDataStore.savePagingKeys(q);
        return Unit.INSTANCE;
    }

    @Override
    public Object getStoredKey(Continuation<? super Integer> cVar) {
        return new Integer(this.keysDataStore.getPagingKeys().getSimplePage());
    }

    @Override
    public Object storeKey(int i, Continuation<? super Unit> cVar) {
        PagingKeys.PagingKeysBuilder toBuilder = this.keysDataStore.getPagingKeys().toBuilder();
        toBuilder.u();
        PagingKeys.setSimplePage((PagingKeys) toBuilder.h, i);
        PagingKeys q = toBuilder.q();
        Intrinsics.e(q, "keysDataStore.pagingKeys…age)\n            .build()");
        this.keysDataStore.savePagingKeys(q);
        return Unit.INSTANCE;
    }
}
