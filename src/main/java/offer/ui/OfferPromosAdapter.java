/*
 * Lists an offer's promotions as rows. The adapter inflates one promo item layout per row, and
 * each row binds an OfferPromotion only to report clicks on it through OfferPromoItemClickKt
 * together with this adapter. No other row content is bound here.
 */
package offer.ui;

import app.extensions.AppExtensions;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.offer.promotion.OfferPromotion;
import app.ui.adapters.PagingListAdapter;
import app.ui.viewholder.LifecycleViewHolder;
import app.model.ChainItemDiffCallback;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.uployal.barleyandhops.R;

import ua.com.wl.presentation.screens.offer.OfferPromoItemClickKt;

public final class OfferPromosAdapter extends PagingListAdapter {
    public Function1<? super OfferPromotion, Unit> clickListener;

    public OfferPromosAdapter() {
        // Rows are matched by ChainItemDiffCallback.INSTANCE when the list is resubmitted.
        super(ChainItemDiffCallback.INSTANCE, null, null, 6);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The same layout serves every view type.
        return new OfferPromoItemViewHolder(AppExtensions.inflate(viewGroup, R.layout.item_offer_promo));
    }

    public final class OfferPromoItemViewHolder extends LifecycleViewHolder {
        public OfferPromoItemViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }

        @Override
        public void onBindItem(Object obj) {
            // The cast expects the adapter to hold only OfferPromotion items; an item of any other
            // type throws ClassCastException.
            OfferPromotion offerPromotion = (OfferPromotion) obj;
            Intrinsics.checkNotNullParameter(offerPromotion, "item");
            // The click listener is tied to the holder's lifecycle, with a one-second interval
            // and a 0L delay.
            AppExtensions.onClickDebounce(this.rootView, AppExtensions.secondsToMillis(1), 0L, false, this.lifecycle, continuation -> OfferPromoItemClickKt.notifyOfferPromoItemClick(OfferPromosAdapter.this, offerPromotion).invoke(this.rootView, continuation));
        }
    }
}
