/*
 * Fetches novelty offers through the repository and keeps its paging position in one of two slots
 * of the shared paging-keys store. The base mediator calls fetchPage to load a page, and storeKey,
 * getStoredKey and removeKey to remember, read and forget its position. Each of those three key
 * methods picks key six when isLastPageUnknown() returns true and key seven otherwise, so they all
 * make the same choice. Every update copies the current keys into a builder, changes one slot and
 * writes the whole value back, so the slots of other mediators stay as they were.
 */
package app.pagination.cache;

import app.api.response.PagedResponse;
import n.a.a.f.d.b.r.offer.Offer;
import app.datastore.proto.PagingKeys;
import app.data.repository.OffersRepository;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.interactors.OffersSource;

public final class CachedOffersMediator extends CachedRemoteMediator {
    public final OffersRepository interactor;
    public final PagingKeysDataStore keysDataStore;
    public final Integer filterId;
    public final OffersSource source;

    public CachedOffersMediator(int i, int i2, OffersSource offersSource, Integer num, OffersRepository offersRepository, PagingKeysDataStore pagingKeysDataStore) {
        // Mask 4 keeps the given last page i2 but replaces the null config with the default one
        // built by the parent.
        super(i, i2, null, 4);
        Intrinsics.checkNotNullParameter(offersSource, "source");
        Intrinsics.checkNotNullParameter(offersRepository, "interactor");
        Intrinsics.checkNotNullParameter(pagingKeysDataStore, "keysDataStore");
        this.source = offersSource;
        this.filterId = num;
        this.interactor = offersRepository;
        this.keysDataStore = pagingKeysDataStore;
    }

    @Override
    public Object fetchPage(int i, int i2, Continuation<? super Result<? extends PagedResponse<Offer>>> cVar) {
        // Source and filter id are fixed at construction and go first; the two ints from the base
        // class follow unchanged, in their original order.
        return this.interactor.loadNoveltyOffers(this.source, this.filterId, i, i2, cVar);
    }

    @Override
    public Object removeKey(Continuation<? super Unit> cVar) {
        PagingKeys.PagingKeysBuilder toBuilder = this.keysDataStore.getPagingKeys().toBuilder();
        boolean lastPageUnknown = isLastPageUnknown();
        // Clears the same slot that storeKey wrote as long as isLastPageUnknown() gives the same
        // answer; if that answer changes between the calls, the other slot is cleared instead.
        if (lastPageUnknown) {
            toBuilder.clearKeySix();
        } else if (!lastPageUnknown) {
            toBuilder.clearKeySeven();
        }
        Unit unit = Unit.INSTANCE;
        PagingKeys updatedKeys = toBuilder.build();
        Intrinsics.checkNotNullExpressionValue(updatedKeys, "keysDataStore.pagingKeys…   }\n            .build()");
        // Writes back the whole keys value; because the builder started from the value just read,
        // every other slot is kept.
        this.keysDataStore.setPagingKeys(updatedKeys);
        // Returned directly, so the caller's continuation never suspends here.
        return unit;
    }

    @Override
    public Object getStoredKey(Continuation<? super Integer> cVar) {
        boolean lastPageUnknown = isLastPageUnknown();
        int page;
        // Makes the same slot choice as storeKey and removeKey, so a stored page is read back from
        // the slot it was written to.
        if (lastPageUnknown) {
            page = this.keysDataStore.getPagingKeys().getKeySix();
        } else {
            if (lastPageUnknown) {
                throw new NoWhenBranchMatchedException();
            }
            page = this.keysDataStore.getPagingKeys().getKeySeven();
        }
        return new Integer(page);
    }

    @Override
    public Object storeKey(int i, Continuation<? super Unit> cVar) {
        PagingKeys.PagingKeysBuilder toBuilder = this.keysDataStore.getPagingKeys().toBuilder();
        boolean lastPageUnknown = isLastPageUnknown();
        if (lastPageUnknown) {
            toBuilder.setKeySix(i);
        } else if (!lastPageUnknown) {
            toBuilder.setKeySeven(i);
        }
        Unit unit = Unit.INSTANCE;
        PagingKeys updatedKeys = toBuilder.build();
        Intrinsics.checkNotNullExpressionValue(updatedKeys, "keysDataStore.pagingKeys…   }\n            .build()");
        this.keysDataStore.setPagingKeys(updatedKeys);
        return unit;
    }
}
