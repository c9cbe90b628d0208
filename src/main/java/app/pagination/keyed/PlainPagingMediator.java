package app.pagination.keyed;

import app.api.response.PagedResponse;
import app.api.response.chain.city.CityResponse;
import app.cart.City;
import app.config.paging.PagingKeys;
import app.domain.interactors.ItemInteractor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.pagination.remote_mediators.AbsRemoteMediator;

/**
 * City mediator with no filters, keeping its key in the plain-page slot.
 */
public final class PlainPagingMediator extends AbsRemoteMediator<PagedResponse<CityResponse>, CityResponse, City> {
    public final ItemInteractor interactor;
    public final PagingKeysDataStore keysDataStore;

    public PlainPagingMediator(int i, ItemInteractor itemInteractor, PagingKeysDataStore pagingKeysDataStore) {
        // Mask 6 makes the second argument and the config defaults, so the literals given here are
        // ignored.
        super(i, 0, null, 6);
        Intrinsics.f(itemInteractor, "interactor");
        Intrinsics.f(pagingKeysDataStore, "keysDataStore");
        this.interactor = itemInteractor;
        this.keysDataStore = pagingKeysDataStore;
    }

    /**
     * Passes the page arguments through unchanged, with no filters added.
     */
    @Override
    public Object fetchPage(int i, int i2, Continuation<? super Result<? extends PagedResponse<CityResponse>>> cVar) {
        return this.interactor.fetchPage(i, i2, cVar);
    }

    /**
     * Clears only the plain-page slot, so the other mediators' keys are kept.
     */
    @Override
    public Object removeKey(Continuation<? super Unit> cVar) {
        PagingKeys.PagingKeysBuilder toBuilder = this.keysDataStore.getPagingKeys().toBuilder();
        // Must run before the static setter writes into the builder's message.
        toBuilder.u();
        PagingKeys.clearPlainPage((PagingKeys) toBuilder.h);
        PagingKeys q = toBuilder.q();
        Intrinsics.e(q, "keysDataStore.pagingKeys…ey()\n            .build()");
        this.keysDataStore.savePagingKeys(q);
        return Unit.INSTANCE;
    }

    /**
     * Reads the field that storeKey writes, so both must keep naming the same slot.
     */
    @Override
    public Object getStoredKey(Continuation<? super Integer> cVar) {
        return new Integer(this.keysDataStore.getPagingKeys().getPlainPage());
    }

    @Override
    public Object storeKey(int i, Continuation<? super Unit> cVar) {
        PagingKeys.PagingKeysBuilder toBuilder = this.keysDataStore.getPagingKeys().toBuilder();
        toBuilder.u();
        PagingKeys.setPlainPage((PagingKeys) toBuilder.h, i);
        PagingKeys q = toBuilder.q();
        Intrinsics.e(q, "keysDataStore.pagingKeys…age)\n            .build()");
        this.keysDataStore.savePagingKeys(q);
        return Unit.INSTANCE;
    }
}
