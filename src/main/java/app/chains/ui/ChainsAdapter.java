/*
 * Displays a paged list of Chain items. It inflates item_chain for every row and binds each row
 * through ChainItemViewHolder. Binding starts a thumbnail load and wires debounced clicks on the
 * whole row and on the info button. Each click hands this adapter and the bound Chain to a click
 * action object. The holder keeps the image request it started, so onRecycled can clear it before
 * the row shows another chain.
 */
package app.chains.ui;

import app.extensions.AppExtensions;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;


import io.uployal.barleyandhops.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.bumptech.glide.request.Request;

import app.cart.Chain;
import app.databinding.OfferCardBindingBase;
import app.model.ChainDiffCallback;
import app.model.ImageLoader;
import app.ui.adapters.PagingListAdapter;
import app.ui.viewholder.LifecycleViewHolder;

import ua.com.wl.presentation.screens.chains.ChainInfoClickAction;
import ua.com.wl.presentation.screens.chains.ChainItemClickAction;
import ua.com.wl.utils.ScaleType;

public final class ChainsAdapter extends PagingListAdapter {

    public Function1<? super Chain, Unit> onItemClick;

    public Function1<? super Chain, Unit> onInfoClick;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder and layout, because viewType is ignored.
        return new ChainItemViewHolder(
                AppExtensions.inflate(parent, R.layout.item_chain)
        );
    }

    public final class ChainItemViewHolder extends LifecycleViewHolder<OfferCardBindingBase, Chain> {

        /**
         * Holds the request from the latest bind. It is null until the first bind and is replaced
         * on each rebind.
         */
        public Request imageRequest;

        public ChainItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindItem(Chain item) {
            AppCompatImageView thumbImageView = binding.thumbImage;
            // Loads the chain thumbnail with center-crop scaling and keeps the returned request
            // for onRecycled.
            imageRequest = ImageLoader.loadImageOrDefault$default(thumbImageView, item.thumbImageUrl, 0, 0, 0, ScaleType.CENTER_CROP, 28);
            // Both clicks are registered with the holder's lifecycle. The row gets three seconds
            // converted to milliseconds, and the info button below gets one second.
            AppExtensions.onClickDebounce(rootView, AppExtensions.secondsToMillis(3), 0L, true, lifecycle,
                    continuation -> new ChainItemClickAction(ChainsAdapter.this, item).invoke(rootView, continuation));
            AppCompatImageButton infoButton = binding.infoButton;
            AppExtensions.onClickDebounce(infoButton, AppExtensions.secondsToMillis(1), 0L, false, lifecycle,
                    continuation -> new ChainInfoClickAction(ChainsAdapter.this, item).invoke(infoButton, continuation));
        }

        @Override
        public void onRecycled() {
            // Cancel the pending thumbnail load before the holder is reused
            Request request = imageRequest;
            if (request != null) {
                request.clear();
            }
            super.onRecycled();
        }
    }


    public ChainsAdapter() {
        super(ChainDiffCallback.INSTANCE, null, null, 6);
    }
}
