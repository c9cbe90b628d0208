/*
 * Abstract offer mediator that uses a bit mask to fill in the last page and the cache config
 * before handing them to the base mediator.
 */
package app.pagination.cache;

import app.api.response.PagedResponse;
import app.cache.config.CacheConfig;
import app.databinding.card.Offer;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.domain.pagination.remote_mediators.AbsRemoteMediator;

public abstract class CachedRemoteMediator extends AbsRemoteMediator<PagedResponse<n.a.a.f.d.b.r.offer.Offer>, n.a.a.f.d.b.r.offer.Offer, Offer> {
    // Bits 2 and 4 of the mask replace the second and third arguments with their defaults.
    public CachedRemoteMediator(int i, int i2, CacheConfig cacheConfig, int i3) {
        // For example, mask 6 passes -1 whatever i2 is, while mask 4 passes i2 through unchanged.
        super(i, (i3 & 2) != 0 ? -1 : i2, cacheConfigOrDefault(cacheConfig, i3));
    }

    private static CacheConfig cacheConfigOrDefault(CacheConfig cacheConfig, int i) {
        if ((i & 4) != 0) {
            // Without bit 4 the caller's config is kept and must be non-null, or the check below
            // throws.
            cacheConfig = new CacheConfig(false, 1);
        }
        Intrinsics.checkNotNullParameter(cacheConfig, "cacheConfig");
        return cacheConfig;
    }
}
