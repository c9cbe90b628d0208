/*
 * Shows pre-orders in a paged RecyclerView list, one item_pre_order row each. Binding a row
 * attaches a debounced tap listener. On a tap, it builds a PreOrderClickAction from this adapter
 * and the bound pre-order, then runs it with the row's view.
 */
package app.purchases.preorders;

import app.extensions.AppExtensions;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;


import io.uployal.barleyandhops.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.api.response.order.preorder.PreOrder;
import app.model.StockItemDiffCallback;
import app.ui.adapters.PagingListAdapter;
import app.ui.viewholder.LifecycleViewHolder;

import ua.com.wl.presentation.screens.purchases.pre_orders.PreOrderClickAction;

public final class PreOrdersAdapter extends PagingListAdapter {
    public Function1<? super PreOrder, Unit> onPreOrderClick;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, and all rows share one layout.
        return new PreOrdersAdapter.PreOrderItemViewHolder(AppExtensions.inflate(parent, R.layout.item_pre_order));
    }

    public PreOrdersAdapter() {
        super(StockItemDiffCallback.INSTANCE, null, null, 6);
    }

    public final class PreOrderItemViewHolder extends LifecycleViewHolder {

        public PreOrderItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindItem(Object o) {
            PreOrder preOrder = (PreOrder) o;
            // Taps less than one second apart are dropped, and the listener ends with the holder's
            // lifecycle. A new action object is created for each accepted tap, using the pre-order
            // captured at bind time.
            AppExtensions.onClickDebounce(rootView, AppExtensions.secondsToMillis(1), 0L, false, lifecycle,
                    continuation -> new PreOrderClickAction(PreOrdersAdapter.this, preOrder).invoke(rootView, continuation));
        }
    }
}
