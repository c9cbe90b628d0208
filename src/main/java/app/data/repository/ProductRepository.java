package app.data.repository;

import app.cart.Shop;
import app.domain.interactors.ItemInteractor;
import app.domain.interactors.ListInteractor;
import app.domain.interactors.SummaryInteractor;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import org.jetbrains.annotations.NotNull;

import app.api.response.PagedResponse;
import app.api.response.city.City;
import app.api.response.items.ItemsWrapper;
import app.api.response.items.ProductResponse;
import app.shop.settings.ShopFeatures;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import ua.com.wl.dlp.domain.Result;

import java.util.List;

/**
 * Product repository.
 */
public interface ProductRepository extends ItemInteractor, ListInteractor, SummaryInteractor {

    /**
     * Completes with Unit only; it carries no Result and no failure value.
     */
    Object submitProduct(City product, @NotNull Continuation<? super Unit> l);

    Object loadProduct(int id, @NotNull Continuation<? super Result<ProductResponse>> l);

    /**
     * Shop code and category may be null; description, field and order select the text filter and
     * sort.
     */
    Flow<PagingData<Shop>> pagedProducts(
            Integer shopCode, Integer categoryId, String description, String field, String order, boolean filters, boolean view, int pageSize, PagingConfig config
    );

    Flow<List<Shop>> observeProducts(
            Integer categoryId, Integer id, boolean view
    );

    Flow<Shop> observeProduct(int id);

    /**
     * Argument order differs from pagedProducts: view comes before paging, and accountService is
     * last.
     */
    Object refreshProducts(
            Integer shopCode, Integer categoryId, boolean view, int page, int limit, String description, String field, String order, boolean accountService, @NotNull Continuation<? super Result<? extends PagedResponse<ItemsWrapper<ShopFeatures>>>> l
    );

    Object loadProductDetails(int id, @NotNull Continuation<? super Result<Shop>> l);

    Object updateProduct(Shop shop, @NotNull Continuation<? super Result<Shop>> l);
}
