/*
 * Paging list adapter for promotion items. Each row is inflated from item_promotion and shows the
 * item's image as a center-cropped thumbnail. Row clicks go through onClickDebounce with a
 * one-second window and the holder's lifecycle. They then invoke a PromotionItemClick built from
 * this adapter and the bound item. Each holder keeps its image request so it can be cleared on
 * recycle.
 */
package promotions.screen;

import app.extensions.AppExtensions;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.api.response.promotion.PromotionItem;
import app.model.BookingDiffCallback;
import app.model.ImageLoader;
import app.ui.adapters.PagingListAdapter;
import app.ui.binding.PreOrderItemBinding;
import app.ui.viewholder.LifecycleViewHolder;

import com.bumptech.glide.request.Request;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.uployal.barleyandhops.R;

import ua.com.wl.presentation.screens.promotions.PromotionItemClick;
import ua.com.wl.utils.ScaleType;

public final class PromotionsAdapter extends PagingListAdapter {
    public Function1<? super PromotionItem, Unit> onItemClick;

    public PromotionsAdapter() {
        super(BookingDiffCallback.INSTANCE, null, null, 6);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new PromotionItemViewHolder(AppExtensions.inflate(viewGroup, R.layout.item_promotion));
    }

    public final class PromotionItemViewHolder extends LifecycleViewHolder {
        /**
         * Image request from the latest bind of this holder, or null before the first bind;
         * onRecycled clears it.
         */
        public Request thumbRequest;

        public PromotionItemViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }

        @Override
        public void onBindItem(Object obj) {
            PromotionItem promotionItem = (PromotionItem) obj;
            Intrinsics.checkNotNullParameter(promotionItem, "item");
            AppCompatImageView appCompatImageView = ((PreOrderItemBinding) this.binding).iconImage;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.thumbImageView");
            // Replaced on every bind, so only the request for the item currently shown is held.
            this.thumbRequest = ImageLoader.loadImageOrDefault$default(appCompatImageView, promotionItem.getImage(), 0, 0, 0, ScaleType.CENTER_CROP, 28);
            AppExtensions.onClickDebounce(this.rootView, AppExtensions.secondsToMillis(1), 0L, false, this.lifecycle, continuation -> {
                // The item is captured per bind, so a reused row fires the click for the item it
                // now shows, with the row view as argument.
                new PromotionItemClick(PromotionsAdapter.this, promotionItem).invoke(this.rootView);
                return Unit.INSTANCE;
            });
        }

        @Override
        public void onRecycled() {
            Request imageRequest = this.thumbRequest;
            if (imageRequest != null) {
                // Clears the pending image load before the base class recycles the holder, so a
                // reused row is not left with this load.
                imageRequest.clear();
            }
            super.onRecycled();
        }
    }
}
