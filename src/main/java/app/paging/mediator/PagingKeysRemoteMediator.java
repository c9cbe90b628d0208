/*
 * Drives remote paging of booking responses and persists a page key in a key data store. fetchPage
 * pulls each page from the repository, and storeKey, getStoredKey and removeKey write, read and
 * clear one key field of the stored record. Each key write copies the current record into a
 * builder, changes that one field and writes the whole record back, so other fields keep their
 * values.
 */
package app.paging.mediator;

import app.booking.Booking;

import app.api.response.PagedResponse;

import app.api.response.booking.DetailedShopBookingResponse;

import app.datastore.proto.PagingKeys;

import app.data.repository.PagingRepository;

import app.cache.config.CacheConfig;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.pagination.remote_mediators.AbsRemoteMediator;

/**
 * Paging mediator, handles [DetailedShopBookingResponse] & pages [Booking]
 * via [PagingKeysDataStore] & [PagingKeys] as well as specified [PagingRepository].
 */
public final class PagingKeysRemoteMediator extends AbsRemoteMediator<PagedResponse<DetailedShopBookingResponse>, DetailedShopBookingResponse, Booking> {
    /**
     * Source of booking pages, queried once per fetchPage call.
     */
    public final PagingRepository interactor;
    /**
     * Holds the single PagingKeys record whose key-one field stores the page.
     */
    public final PagingKeysDataStore keysDataStore;

    /**
     * Constructs a new [PagingKeysRemoteMediator] with related tools specified.
     */
    public PagingKeysRemoteMediator(int initialPage, PagingRepository interactor, PagingKeysDataStore keysDataStore) {
        // new CacheConfig() delegates to the two-argument form with mask 1. Bit 1 is set, so (1 &
        // 1) != 0 forces useDbCache to false.
        super(initialPage, -1, new CacheConfig());
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(keysDataStore, "keysDataStore");
        this.interactor = interactor;
        this.keysDataStore = keysDataStore;
    }

    @Override // ua.com.wl.dlp.domain.pagination.remote_mediators.AbsRemoteMediator
    public Object fetchPage(int page, int pageSize, Continuation<? super Result<? extends PagedResponse<DetailedShopBookingResponse>>> continuation) {
        return this.interactor.loadBookings(page, pageSize, continuation);
    }

    @Override // ua.com.wl.dlp.domain.pagination.remote_mediators.AbsRemoteMediator
    public Object removeKey(Continuation<? super Unit> continuation) {
        PagingKeysDataStore keysDataStore = this.keysDataStore;
        PagingKeys.PagingKeysBuilder builder = keysDataStore.getPagingKeys().toBuilder();
        // Clears only the stored page key, on the builder's copy rather than the current stored
        // record.
        builder.clearKeyOne();
        PagingKeys updatedKeys = builder.build();
        // Throws before writing if build() returned null, so the store never receives a null
        // record.
        Intrinsics.checkNotNullExpressionValue(updatedKeys, "keysDataStore.pagingKeys\u2026ey()\n            .build()");
        keysDataStore.setPagingKeys(updatedKeys);
        // The update runs without suspending, so the continuation goes unused and Unit is returned
        // directly.
        return Unit.INSTANCE;
    }

    @Override // ua.com.wl.dlp.domain.pagination.remote_mediators.AbsRemoteMediator
    public Object getStoredKey(Continuation<? super Integer> continuation) {
        // Reads the current record's key-one value and boxes it for the suspend-style return.
        return new Integer(this.keysDataStore.getPagingKeys().getKeyOne());
    }

    @Override // ua.com.wl.dlp.domain.pagination.remote_mediators.AbsRemoteMediator
    public Object storeKey(int page, Continuation<? super Unit> continuation) {
        PagingKeysDataStore keysDataStore = this.keysDataStore;
        PagingKeys.PagingKeysBuilder builder = keysDataStore.getPagingKeys().toBuilder();
        builder.setKeyOne(page);
        PagingKeys updatedKeys = builder.build();
        Intrinsics.checkNotNullExpressionValue(updatedKeys, "keysDataStore.pagingKeys\u2026age)\n            .build()");
        keysDataStore.setPagingKeys(updatedKeys);
        return Unit.INSTANCE;
    }
}
