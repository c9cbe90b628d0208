/*
 * Loads offers that match price bounds, a category and a text query, and stores its paging
 * position in key eight of the shared paging-keys store. The base mediator drives fetchPage,
 * storeKey, getStoredKey and removeKey. The three key methods touch only key eight: each copies
 * the current keys into a builder and writes the whole value back, so the slots of other mediators
 * survive.
 */
package app.pagination.cache;

import app.api.response.PagedResponse;
import n.a.a.f.d.b.r.offer.Offer;
import app.datastore.proto.PagingKeys;
import app.data.repository.OffersRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.interactors.OffersSource;

public final class FilteredOffersMediator extends CachedRemoteMediator {
    public final Integer categoryId;
    public final PagingKeysDataStore keysDataStore;
    public final Integer maxPrice;
    public final Integer minPrice;
    public final OffersRepository interactor;
    public final String query;
    public final OffersSource source;

    public FilteredOffersMediator(int i, OffersSource offersSource, Integer num, Integer num2, Integer num3, String str, OffersRepository offersRepository, PagingKeysDataStore pagingKeysDataStore) {
        // Mask 6 replaces both the 0 and the null, so the last page becomes -1 and the config
        // becomes the default one.
        super(i, 0, null, 6);
        Intrinsics.checkNotNullParameter(offersSource, "source");
        Intrinsics.checkNotNullParameter(offersRepository, "interactor");
        Intrinsics.checkNotNullParameter(pagingKeysDataStore, "keysDataStore");
        this.source = offersSource;
        // The price bounds, category and query are not checked and may be null; they are passed to
        // searchOffers as given.
        this.minPrice = num;
        this.maxPrice = num2;
        this.categoryId = num3;
        this.query = str;
        this.interactor = offersRepository;
        this.keysDataStore = pagingKeysDataStore;
    }

    @Override
    public Object fetchPage(int i, int i2, Continuation<? super Result<? extends PagedResponse<Offer>>> cVar) {
        // The filter fields go first and the two ints from the base class go last, in their
        // original order.
        return this.interactor.searchOffers(this.source, this.minPrice, this.maxPrice, this.categoryId, this.query, i, i2, cVar);
    }

    @Override
    public Object removeKey(Continuation<? super Unit> cVar) {
        PagingKeys.PagingKeysBuilder toBuilder = this.keysDataStore.getPagingKeys().toBuilder();
        toBuilder.clearKeyEight();
        PagingKeys updatedKeys = toBuilder.build();
        Intrinsics.checkNotNullExpressionValue(updatedKeys, "keysDataStore.pagingKeys…ey()\n            .build()");
        // Replaces the whole stored keys value; reading first and then writing keeps the other
        // slots intact.
        this.keysDataStore.setPagingKeys(updatedKeys);
        return Unit.INSTANCE;
    }

    @Override
    public Object getStoredKey(Continuation<? super Integer> cVar) {
        // Boxed so it can be returned through the generic Object result.
        return new Integer(this.keysDataStore.getPagingKeys().getKeyEight());
    }

    @Override
    public Object storeKey(int i, Continuation<? super Unit> cVar) {
        PagingKeys.PagingKeysBuilder toBuilder = this.keysDataStore.getPagingKeys().toBuilder();
        toBuilder.setKeyEight(i);
        PagingKeys updatedKeys = toBuilder.build();
        Intrinsics.checkNotNullExpressionValue(updatedKeys, "keysDataStore.pagingKeys…age)\n            .build()");
        this.keysDataStore.setPagingKeys(updatedKeys);
        return Unit.INSTANCE;
    }
}
