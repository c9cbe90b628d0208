package app.data.repository;

import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import org.jetbrains.annotations.NotNull;

import app.api.response.PagedResponse;
import app.api.response.preorder.PreOrder;
import app.api.response.preorder.PreOrderDetails;
import n.a.a.f.d.b.r.purchase.DetailedPurchase;
import n.a.a.f.d.b.r.purchase.Purchase;
import n.a.a.f.d.b.r.purchase.promotion.PromotionEntry;
import app.data.request.preorder.PreOrderRequest;
import app.data.request.rating.RateOrderRequest;
import app.order.Order;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import ua.com.wl.dlp.domain.Result;

/**
 * Paged items interactor interface.
 */
public interface StoreRepository {

    Flow<PagingData<Order>> observeStores(int id, PagingConfig config);

    Flow<PagingData<PreOrder>> pagedPreOrders(int id, PagingConfig config);

    /**
     * Sends a rating request for the given shop code and returns a promotion entry.
     */
    Object filterStores(int shopCode, RateOrderRequest rateOrderRequest, @NotNull Continuation<? super Result<? extends PromotionEntry>> l);

    Flow<Order> observeStore(int orderId);

    Object loadStore(int id, @NotNull Continuation<? super Result<PreOrderDetails>> l);

    Object loadStoreHours(int id, @NotNull Continuation<? super Result<DetailedPurchase>> l);


    /**
     * Purchases and pre-orders are refreshed separately, one page of size limit at a time.
     */
    Object refreshStores(int page, int limit, @NotNull Continuation<? super Result<? extends PagedResponse<Purchase>>> l);

    Object refreshStoreHours(int page, int limit, @NotNull Continuation<? super Result<? extends PagedResponse<PreOrder>>> l);

    /**
     * Submits a pre-order and returns its details.
     */
    Object submitStore(PreOrderRequest preOrderRequest, @NotNull Continuation<? super Result<PreOrderDetails>> l);
}
