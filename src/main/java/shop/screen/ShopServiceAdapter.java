/*
 * Adapter for the shop's service icons. It inflates item_shop_service for each row and wraps it in
 * a holder typed to OfferItemBinding2 and ShopIcon.
 */
package shop.screen;

import app.extensions.AppExtensions;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;


import io.uployal.barleyandhops.R;

import app.databinding.OfferItemBinding2;
import app.booking2.ShopIcon;
import app.ui.adapters.BaseListAdapter;
import app.ui.viewholder.LifecycleViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ShopServiceAdapter extends BaseListAdapter {
    @Override // app.ui.adapters.BaseListAdapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The viewType argument is not consulted, so every row uses the same layout.
        return new ShopServiceViewHolder(AppExtensions.inflate(viewGroup, R.layout.item_shop_service));
    }

    /**
     * Binding of each ShopIcon to the row is handled through LifecycleViewHolder.
     */
    public final class ShopServiceViewHolder extends LifecycleViewHolder<OfferItemBinding2, ShopIcon> {

        public ShopServiceViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }
    }
}
