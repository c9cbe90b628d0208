/*
 * Shows an order's receipt lines, each one an OrderReceiptWrapper, using a single row layout for
 * every position; list handling comes from BaseListAdapter.
 */
package n.a.a.h.h.order;

import app.extensions.AppExtensions;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;


import kotlin.jvm.internal.Intrinsics;

import io.uployal.barleyandhops.R;

import app.databinding.OrderItemBindingBase;
import app.ui.adapters.BaseListAdapter;
import app.ui.viewholder.LifecycleViewHolder;

public final class OrderReceiptAdapter extends BaseListAdapter {

    /**
     * Typed for OrderItemBindingBase and OrderReceiptWrapper rows; it adds nothing beyond what its
     * base class does.
     */
    public final class ReceiptViewHolder extends LifecycleViewHolder<OrderItemBindingBase, OrderReceiptWrapper> {

        public ReceiptViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(OrderReceiptAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "itemView");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view type is not consulted, so every row uses item_order_receipt.
        return new ReceiptViewHolder(AppExtensions.inflate(viewGroup, R.layout.item_order_receipt));
    }
}
