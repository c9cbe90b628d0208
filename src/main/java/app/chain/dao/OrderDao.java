/*
 * Local store of orders: suspend calls to insert, read, update and delete, plus a paging source
 * keyed by Integer and a Flow of orders.
 */
package app.chain.dao;

import app.order.Order;
import androidx.paging.PagingSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface OrderDao {
    /**
     * Each method taking a Continuation is a Kotlin suspend function seen from Java; it returns
     * either the result or the coroutine suspension marker.
     */
    public abstract Object insert(
            Order order, Continuation<? super Unit> continuation);

    public abstract Object getById(
            int id, Continuation<? super Order> continuation);

    public abstract Object update(
            Order order, Continuation<? super Unit> continuation);


    public abstract Object deleteById(
            int id, Continuation<? super Boolean> continuation);

    public abstract Object deleteAll(Continuation<? super Unit> continuation);

    public abstract PagingSource<Integer, Order> pagingSource();

    public abstract Flow<Order> observePages(int count);
}
