/*
 * Shows cart offers in a RecyclerView and wires each row's clicks. The adapter gives
 * OfferDiffCallback to DiffListAdapter, and every row inflates item_cart. On each bind, three
 * views get a debounced click handler tied to the holder's lifecycle: the whole row, the increment
 * view and the decrement view. Each handler invokes an OnSafeBind object built from this adapter
 * and the bound offer.
 */
package app.cart2;

import app.extensions.AppExtensions;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.uployal.barleyandhops.R;

import app.databinding.card.Offer;
import app.ui.binding.PriceItemBinding;
import app.model.OfferDiffCallback;
import app.ui.adapters.DiffListAdapter;
import app.ui.viewholder.LifecycleViewHolder;

import ua.com.wl.presentation.screens.cart.OnSafeBindClick;
import ua.com.wl.presentation.screens.cart.OnSafeBindIncrement;
import ua.com.wl.presentation.screens.cart.OnSafeBindDecrement;

public final class CartAdapter extends DiffListAdapter {
    public Function1<? super Offer, Unit> onDecrementClick;
    public Function1<? super Offer, Unit> onIncrementClick;
    public Function1<? super Offer, Unit> onItemClick;

    /**
     * Each bind builds new handlers that capture the offer passed to that bind, not an offer
     * stored in the holder.
     */
    public final class CartItemViewHolder extends LifecycleViewHolder {

        public CartItemViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(CartAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }

        @Override
        public void onBindItem(Object o) {
            Offer offer = (Offer) o;
            Intrinsics.checkNotNullParameter(offer, "item");
            // The whole row passes secondsToMillis(1) as its debounce interval, while the
            // increment and decrement views below pass 0L.
            AppExtensions.onClickDebounce(rootView, AppExtensions.secondsToMillis(1), 0L, false, lifecycle, continuation -> new OnSafeBindClick(CartAdapter.this, offer).invoke(rootView, continuation));
            // The increment handler goes on the binding's secondaryRow view and the decrement
            // handler on primaryRow.
            MaterialTextView incTextView = ((PriceItemBinding) binding).secondaryRow;
            Intrinsics.checkNotNullExpressionValue(incTextView, "binding.incTextView");
            AppExtensions.onClickDebounce(incTextView, 0L, 0L, false, lifecycle, continuation -> new OnSafeBindIncrement(CartAdapter.this, offer).invoke(incTextView, continuation));
            MaterialTextView decTextView = ((PriceItemBinding) binding).primaryRow;
            Intrinsics.checkNotNullExpressionValue(decTextView, "binding.decTextView");
            AppExtensions.onClickDebounce(decTextView, 0L, 0L, false, lifecycle, continuation -> new OnSafeBindDecrement(CartAdapter.this, offer).invoke(decTextView, continuation));
        }
    }

    public CartAdapter() {
        super(OfferDiffCallback.INSTANCE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every viewType inflates the same item_cart layout and gets the same holder class.
        return new CartItemViewHolder(AppExtensions.inflate(parent, R.layout.item_cart));
    }
}
