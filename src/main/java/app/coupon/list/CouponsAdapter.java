/*
 * Paged list adapter for the coupon list, inflating item_coupon for every row regardless of view
 * type. Each bind loads the coupon image and keeps its request, sets the used or expired tip, and
 * installs a debounced click that reports the coupon. It also shapes the image with rounded
 * corners and notched side edges. Recycling clears the stored image request before the base holder
 * cleans up.
 */
package app.coupon.list;

import app.extensions.AppExtensions;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import io.uployal.barleyandhops.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.data.coupon.CouponResponse;
import app.databinding.CouponItemBinding;
import app.model.ImageLoader;
import app.model.TransactionDiffCallback;
import app.ui.adapters.PagingListAdapter;
import app.ui.viewholder.LifecycleViewHolder;

import com.bumptech.glide.request.Request;

import ua.com.wl.presentation.screens.coupons.CouponItemImageLoadCallback;
import ua.com.wl.presentation.screens.coupons.CouponItemImageReadyCallback;
import ua.com.wl.presentation.screens.coupons.CouponItemClickKt;
import ua.com.wl.utils.ScaleType;

public final class CouponsAdapter extends PagingListAdapter {
    /**
     * Receives a tapped coupon; the click handler passes this adapter and the coupon to
     * notifyItemClick.
     */
    public Function1<? super CouponResponse, Unit> onItemClickListener;

    @Override // app.ui.adapters.PagingListAdapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CouponItemViewHolder(AppExtensions.inflate(viewGroup, R.layout.item_coupon));
    }

    public final class CouponItemViewHolder extends LifecycleViewHolder<CouponItemBinding, Object> {
        public static final int VIEW_TYPE = 0;
        /**
         * Held so that onRecycled can clear the load; it is replaced on every bind.
         */
        public Request imageRequest;

        public CouponItemViewHolder(View view) {
            super(view);
        }

        @Override // app.ui.viewholder.LifecycleViewHolder
        public void onBindItem(Object obj) {
            CouponResponse couponResponse = (CouponResponse) obj;
            ShapeableImageView shapeableImageView = this.binding.imageView;
            this.imageRequest = ImageLoader.loadImageWithDefaults$default(shapeableImageView, couponResponse.getImageUrl(), null, null, null, ScaleType.CENTER_CROP, new CouponItemImageLoadCallback(this), new CouponItemImageReadyCallback(this, couponResponse), 28);
            TextView tipView = this.binding.tip;
            // Used wins over every other state. Otherwise an active, unexpired coupon shows no tip
            // (null text), and anything else shows the expired tip.
            tipView.setText(couponResponse.isUsed() ? this.context.getString(R.string.coupon_tip_used) : (couponResponse.isActive() && !couponResponse.isExpired()) ? null : this.context.getString(R.string.coupon_tip_expired));
            View view = this.rootView;
            long delay = AppExtensions.secondsToMillis(1);
            // Taps are debounced by one second and tied to the holder's lifecycle; the handler is
            // a suspending call given the root view, this adapter and the bound coupon.
            AppExtensions.onClickDebounce(view, delay, 0L, false, this.lifecycle, continuation -> CouponItemClickKt.notifyItemClick(view, CouponsAdapter.this, couponResponse, continuation));
            float cornerSize = AppExtensions.dimen(itemView.getContext(), R.dimen.unit_dp_14);
            float notchRadius = AppExtensions.dimen(itemView.getContext(), R.dimen.unit_dp_10);
            ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder();
            // Every corner is rounded by the unit_dp_14 size, and the left and right edges each
            // get a half-circle notch of the unit_dp_10 radius at their middle.
            builder.setAllCornerSizes(cornerSize);
            builder.setLeftEdge(new CouponCornerTreatment(notchRadius));
            builder.setRightEdge(new CouponCornerTreatment(notchRadius));
            ShapeAppearanceModel shapeModel = builder.build();
            // The frame and the image share one model, so their outlines match exactly.
            this.binding.imageFrame.setShapeAppearanceModel(shapeModel);
            this.binding.imageView.setShapeAppearanceModel(shapeModel);
            FrameLayout frameLayout = this.binding.root;
            // The row background rounds only its two top corners; the bottom corners stay square.
            ShapeAppearanceModel.Builder builder2 = new ShapeAppearanceModel.Builder();
            builder2.setTopLeftCornerSize(cornerSize);
            builder2.setTopRightCornerSize(cornerSize);
            frameLayout.setBackground(new MaterialShapeDrawable(builder2.build()));
        }

        @Override // app.ui.viewholder.LifecycleViewHolder
        public void onRecycled() {
            // Clearing the request stops a pending load from landing in a view that is being
            // reused for another coupon; the base cleanup runs afterwards.
            Request imageRequest2 = this.imageRequest;
            if (imageRequest2 != null) {
                imageRequest2.clear();
            }
            super.onRecycled();
        }
    }

    public CouponsAdapter() {
        // Rows are compared with TransactionDiffCallback when the list changes.
        super(TransactionDiffCallback.INSTANCE, null, null, 6);
    }
}
