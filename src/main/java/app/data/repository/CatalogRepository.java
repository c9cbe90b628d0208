package app.data.repository;

import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import org.jetbrains.annotations.NotNull;

import app.api.response.PagedResponse;
import app.data.coupon.CouponResponse;
import app.data.coupon.CouponWalletResponse;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import ua.com.wl.dlp.domain.Result;

/**
 * Paged items interactor interface.
 */
public interface CatalogRepository {

    /**
     * Page size is passed separately from the config, and both determine how much is loaded.
     */
    Flow<PagingData<CouponResponse>> pagedCatalog(int id, int pageSize, PagingConfig config);

    Object loadCatalogItem(int id, @NotNull Continuation<? super Result<CouponResponse>> l);

    Object refreshCatalog(int page, int pageSize, @NotNull Continuation<? super Result<? extends PagedResponse<CouponResponse>>> l);

    /**
     * Looks up by shop code and a string id, unlike the other lookups, which take int ids.
     */
    Object searchCatalog(int shopCode, String id, @NotNull Continuation<? super Result<CouponWalletResponse>> l);
}
