/*
 * Displays a paged list of Shop items. It inflates item_shop_selector for every row and binds each
 * row through ShopItemViewHolder. Binding wires two debounced clicks: one on the whole row and one
 * on the binding's favoriteButton. Each click passes this adapter and the bound Shop to a click
 * action object. Rows load no image, so the holder has no recycle step.
 */
package app.lantazo.ui;

import app.extensions.AppExtensions;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;


import io.uployal.barleyandhops.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.cart.Shop;
import app.databinding.ShopItemBinding;
import app.model.ShopDiffCallback;
import app.ui.adapters.PagingListAdapter;
import app.ui.viewholder.LifecycleViewHolder;

import ua.com.wl.presentation.screens.shop_selector.ShopInfoClickAction;
import ua.com.wl.presentation.screens.shop_selector.ShopItemClickAction;

public final class LantaZoAdapter extends PagingListAdapter {

    public Function1<? super Shop, Unit> onItemClick;

    public Function1<? super Shop, Unit> onInfoClick;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so all rows share one holder and layout.
        return new ShopItemViewHolder(
                AppExtensions.inflate(parent, R.layout.item_shop_selector)
        );
    }

    public final class ShopItemViewHolder extends LifecycleViewHolder<ShopItemBinding, Shop> {

        public ShopItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindItem(Shop item) {
            AppExtensions.onClickDebounce(rootView, AppExtensions.secondsToMillis(3), 0L, true, lifecycle,
                    continuation -> new ShopItemClickAction(LantaZoAdapter.this, item).invoke(rootView, continuation));
            // The info click is attached to favoriteButton. The row gets three seconds and this
            // button one second, both converted to milliseconds.
            AppCompatImageButton infoButton = binding.favoriteButton;
            AppExtensions.onClickDebounce(infoButton, AppExtensions.secondsToMillis(1), 0L, false, lifecycle,
                    continuation -> new ShopInfoClickAction(LantaZoAdapter.this, item).invoke(infoButton, continuation));
        }
    }


    public LantaZoAdapter() {
        super(ShopDiffCallback.INSTANCE, null, null, 6);
    }
}
