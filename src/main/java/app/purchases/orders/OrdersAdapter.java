/*
 * Shows orders in a paged RecyclerView list, one item_order row per order, and routes taps on a
 * row and on its rating view to the two handler fields that the screen assigns. Binding a holder
 * attaches debounced click listeners scoped to that holder's lifecycle, and the listeners read the
 * handler fields only when a tap fires.
 */
package app.purchases.orders;

import app.extensions.AppExtensions;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;


import io.uployal.barleyandhops.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.binding.RatingCardBinding;
import app.order.Order;
import app.model.OrderDiffCallback;
import app.ui.adapters.PagingListAdapter;
import app.ui.viewholder.LifecycleViewHolder;

import ua.com.wl.presentation.screens.purchases.orders.OrdersAdapterHandlersKt;
import ua.com.wl.presentation.views.custom.RatingView;

public final class OrdersAdapter extends PagingListAdapter {
    /**
     * Passed to the handlers helper when a row is tapped; it may be assigned after rows are bound,
     * because the listener reads it at tap time.
     */
    public Function1<? super Order, Unit> onOrderClick;
    public Function1<? super Integer, Unit> onRatingChange;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row inflates the same layout.
        return new OrdersAdapter.OrderItemViewHolder(AppExtensions.inflate(parent, R.layout.item_order));
    }

    public OrdersAdapter() {
        // OrderDiffCallback decides which orders count as the same item when a new page list is
        // diffed.
        super(OrderDiffCallback.INSTANCE, null, null, 6);
    }

    public final class OrderItemViewHolder extends LifecycleViewHolder {

        public OrderItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindItem(Object o) {
            Order order = (Order) o;
            // A tap within one second of the previous accepted tap is dropped, and the listener is
            // tied to this holder's lifecycle.
            AppExtensions.onClickDebounce(rootView, AppExtensions.secondsToMillis(1), 0L, false, lifecycle,
                    continuation -> { OrdersAdapterHandlersKt.onOrderItemClick(onOrderClick, order); return Unit.INSTANCE; });
            // The holder's binding must be a RatingCardBinding, or this cast throws
            // ClassCastException.
            RatingView ratingBar = ((RatingCardBinding) binding).ratingView;
            AppExtensions.onClickDebounce(ratingBar, AppExtensions.secondsToMillis(1), 0L, false, lifecycle,
                    continuation -> { OrdersAdapterHandlersKt.onOrderRatingChange(onRatingChange, order); return Unit.INSTANCE; });
        }
    }
}
