package app.data.repository;

import org.jetbrains.annotations.NotNull;

import app.cart.Cart;
import app.cart.CartStatus;
import app.databinding.card.Offer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import ua.com.wl.dlp.domain.Result;

import java.util.List;

/**
 * Suspend methods here return Object and finish through the last continuation parameter.
 */
public interface ItemRepository {

    Object loadItems(int id, @NotNull Continuation<? super Result<? extends List<Offer>>> l);

    Object rateEntry(int orderId, int itemId, Float rating, @NotNull Continuation<? super Result<Unit>> l);

    Object removeItem(int cartId, @NotNull Continuation<? super Result<Unit>> l);

    /**
     * Both ids are needed to observe one cart.
     */
    Flow<Cart> observeStats(int id, int id1);

    Flow<List<Offer>> observeItems(int id);

    Flow<CartStatus> observeSummary();

    void setSelectedId(Integer selectedId);

    Object updateRating(int orderId, int itemId, Float rating, @NotNull Continuation<? super Result<Unit>> l);
}
