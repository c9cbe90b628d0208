/*
 * Shows pre-order delivery price ranges, one row per range. Each row has the delivery price as its
 * title and the order-total bounds as its subtitle. onCreateViewHolder inflates the row layout,
 * and the holder fills both texts from its range in onBindItem. Keeping the item list is left to
 * BaseListAdapter.
 */
package shop.screen;

import app.extensions.AppExtensions;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import io.uployal.barleyandhops.R;

import app.ui.binding.TwoTextBinding;
import n.a.a.f.d.c.c.shop.schedule.ShopPreOrderDeliveryPricesRange;
import app.ui.adapters.BaseListAdapter;
import app.ui.viewholder.LifecycleViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ShopDeliveryPriceAdapter extends BaseListAdapter {
    @Override // app.ui.adapters.BaseListAdapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The viewType argument is not consulted, so every row uses the same layout.
        return new ShopDeliveryPriceViewHolder(AppExtensions.inflate(viewGroup, R.layout.item_shop_pre_order_delivery_price));
    }

    public final class ShopDeliveryPriceViewHolder extends LifecycleViewHolder {

        public ShopDeliveryPriceViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }

        @Override // app.ui.viewholder.LifecycleViewHolder
        public void onBindItem(Object item) {
            ShopPreOrderDeliveryPricesRange range = (ShopPreOrderDeliveryPricesRange) item;
            String rangeText;
            Intrinsics.checkNotNullParameter(range, "item");
            TextView subtitleText = ((TwoTextBinding) this.binding).subtitleText;
            String priceFrom = range.totalPriceFrom;
            // The subtitle depends on which bounds are present. With no lower bound the subtitle
            // is cleared. A lower bound alone uses the "from" string; for example totalPriceFrom
            // "100" with an empty totalPriceUntil formats only 100. Both bounds use the range
            // string. An upper bound without a lower one is never shown.
            if (priceFrom == null || priceFrom.length() == 0) {
                rangeText = null;
            } else {
                String priceUntil = range.totalPriceUntil;
                if (priceUntil == null || priceUntil.length() == 0) {
                    rangeText = itemView.getContext().getString(R.string.shop_text_delivery_price_from, range.totalPriceFrom);
                } else {
                    rangeText = itemView.getContext().getString(R.string.shop_text_delivery_prices_range, range.totalPriceFrom, range.totalPriceUntil);
                }
            }
            // A null text clears whatever an earlier bind of this recycled holder left in the
            // subtitle.
            subtitleText.setText(rangeText);
            TextView titleText = ((TwoTextBinding) this.binding).titleText;
            String deliveryPrice = range.deliveryPrice;
            String deliveryPriceText = null;
            if (!(deliveryPrice == null || deliveryPrice.length() == 0)) {
                // A price equal to zero after parseFloatOrZero, such as "0.00", shows the free
                // text. Any other non-empty value, such as "50", is inserted unchanged into the
                // currency format.
                if (AppExtensions.parseFloatOrZero(range.deliveryPrice) == 0.0f) {
                    deliveryPriceText = itemView.getContext().getString(R.string.shop_text_delivery_price_free);
                } else {
                    deliveryPriceText = itemView.getContext().getString(R.string.format_string_currency, range.deliveryPrice);
                }
            }
            // A null or empty delivery price leaves null here, which clears the title.
            titleText.setText(deliveryPriceText);
        }
    }
}
