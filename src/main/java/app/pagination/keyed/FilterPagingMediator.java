/*
 * Loads shop listings filtered by brand, model, condition, title, sort key and region, and
 * remembers its paging position in key four of the shared paging-keys store. The base mediator
 * calls fetchPage for each page, and storeKey, getStoredKey and removeKey to save, read and clear
 * the position. Each key update reads the current keys, copies them into a builder, changes key
 * four and writes the whole value back. That way the positions other mediators keep in their own
 * slots are carried over.
 */
package app.pagination.keyed;

import app.api.response.PagedResponse;
import app.api.response.shop.ItemsWrapper;
import app.cart.Shop;
import app.datastore.proto.PagingKeys;
import app.data.repository.ProductRepository;
import app.shop.settings.ShopFeatures;

import app.cache.config.CacheConfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.pagination.remote_mediators.AbsRemoteMediator;

public final class FilterPagingMediator extends AbsRemoteMediator<PagedResponse<ItemsWrapper<ShopFeatures>>, ItemsWrapper<ShopFeatures>, Shop> {
    public final Integer brandId;
    public final boolean isNew;
    public final boolean isUsed;
    public final ProductRepository interactor;
    public final PagingKeysDataStore keysDataStore;
    public final Integer modelId;
    public final String region;
    public final String sortKey;
    public final String title;

    public FilterPagingMediator(int i, Integer num, Integer num2, String str, String str2, String str3, boolean z, boolean z2, ProductRepository productRepository, PagingKeysDataStore pagingKeysDataStore) {
        // The last page and the config take their defaults.
        super(i, -1, new CacheConfig());
        // Only the repository and the store are checked; the Integer and String filters may be
        // null and are passed on as they are.
        Intrinsics.checkNotNullParameter(productRepository, "interactor");
        Intrinsics.checkNotNullParameter(pagingKeysDataStore, "keysDataStore");
        this.brandId = num;
        this.modelId = num2;
        this.title = str;
        this.sortKey = str2;
        this.region = str3;
        this.isNew = z;
        this.isUsed = z2;
        this.interactor = productRepository;
        this.keysDataStore = pagingKeysDataStore;
    }

    @Override
    public Object fetchPage(int i, int i2, Continuation<? super Result<? extends PagedResponse<ItemsWrapper<ShopFeatures>>>> cVar) {
        // The two ints from the base class sit in the middle of the argument list, after isNew and
        // before title, so reordering these arguments changes what the repository receives.
        return this.interactor.loadShops(this.brandId, this.modelId, this.isNew, i, i2, this.title, this.sortKey, this.region, this.isUsed, cVar);
    }

    @Override
    public Object removeKey(Continuation<? super Unit> cVar) {
        PagingKeys.PagingKeysBuilder toBuilder = this.keysDataStore.getPagingKeys().toBuilder();
        toBuilder.clearKeyFour();
        PagingKeys updatedKeys = toBuilder.build();
        Intrinsics.checkNotNullExpressionValue(updatedKeys, "keysDataStore.pagingKeys…ey()\n            .build()");
        this.keysDataStore.setPagingKeys(updatedKeys);
        // Returned without suspending, so the caller resumes at once.
        return Unit.INSTANCE;
    }

    @Override
    public Object getStoredKey(Continuation<? super Integer> cVar) {
        // Reads key four, the same slot that storeKey writes and removeKey clears.
        return new Integer(this.keysDataStore.getPagingKeys().getKeyFour());
    }

    @Override
    public Object storeKey(int i, Continuation<? super Unit> cVar) {
        PagingKeys.PagingKeysBuilder toBuilder = this.keysDataStore.getPagingKeys().toBuilder();
        toBuilder.setKeyFour(i);
        PagingKeys updatedKeys = toBuilder.build();
        Intrinsics.checkNotNullExpressionValue(updatedKeys, "keysDataStore.pagingKeys…age)\n            .build()");
        this.keysDataStore.setPagingKeys(updatedKeys);
        return Unit.INSTANCE;
    }
}
