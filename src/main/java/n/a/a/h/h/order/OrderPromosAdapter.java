/*
 * Lists an order's promotions as rows and reports a tapped promotion through onPromoClick. Each
 * click calls that callback directly, so the owner must set it before the first tap.
 */
package n.a.a.h.h.order;

import app.extensions.AppExtensions;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.uployal.barleyandhops.R;

import app.model.CatalogItemDiffCallback;
import app.model.order.promotion.OrderPromotion;
import app.ui.adapters.PagingListAdapter;
import app.ui.viewholder.LifecycleViewHolder;


public final class OrderPromosAdapter extends PagingListAdapter {
    /**
     * Set by the owner; it receives the promotion bound to the tapped row.
     */
    public Function1<? super OrderPromotion, Unit> onPromoClick;

    public OrderPromosAdapter() {
        super(CatalogItemDiffCallback.INSTANCE, null, null, 6);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Every view type gets the same row layout, whatever the type argument is.
        return new OrderPromoItemViewHolder(AppExtensions.inflate(viewGroup, R.layout.item_order_promo));
    }

    public final class OrderPromoItemViewHolder extends LifecycleViewHolder {

        public OrderPromoItemViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(OrderPromosAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "itemView");
        }

        @Override
        public void onBindItem(Object obj) {
            // Items must be OrderPromotion objects, or this cast throws.
            OrderPromotion orderPromotion = (OrderPromotion) obj;
            Intrinsics.checkNotNullParameter(orderPromotion, "item");
            // The click handling is bound to the holder's lifecycle so that it stops when the row
            // is recycled.
            AppExtensions.onClickDebounce(this.rootView, AppExtensions.secondsToMillis(1), 0L, false, this.lifecycle, continuation -> { onPromoClick.invoke(orderPromotion); return Unit.INSTANCE; });
        }
    }
}
