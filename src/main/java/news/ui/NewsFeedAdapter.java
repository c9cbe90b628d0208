/*
 * Supplies the rows of a paged news feed. The adapter inflates one news item layout per row, and
 * each row binds a Rubric by loading its thumbnail and wiring a debounced click that reports the
 * rubric through NewsItemClickKt together with this adapter. Each row keeps the image request it
 * started, so recycling can cancel it before the holder shows another item.
 */
package news.ui;

import app.extensions.AppExtensions;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ArticleItemBinding;
import n.a.a.f.d.b.r.rubric.Rubric;
import ua.com.wl.presentation.screens.news.NewsItemClickKt;
import app.ui.adapters.PagingListAdapter;
import app.ui.viewholder.LifecycleViewHolder;
import app.model.ImageLoader;
import app.model.ScheduleDiffCallback;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.uployal.barleyandhops.R;

import ua.com.wl.utils.ScaleType;

import com.bumptech.glide.request.Request;

public final class NewsFeedAdapter extends PagingListAdapter {
    public Function1<? super Rubric, Unit> clickListener;

    public NewsFeedAdapter() {
        // Rows are compared with ScheduleDiffCallback.INSTANCE when the paged list changes; the
        // remaining arguments go to PagingListAdapter as given.
        super(ScheduleDiffCallback.INSTANCE, null, null, 6);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Every view type gets the same layout, because viewType is never consulted.
        return new NewsItemViewHolder(AppExtensions.inflate(viewGroup, R.layout.item_news_feed));
    }

    public final class NewsItemViewHolder extends LifecycleViewHolder {
        /**
         * Set on each bind and read in onRecycled; it stays null until the first bind.
         */
        public Request imageRequest;

        public NewsItemViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }

        @Override
        public void onBindItem(Object obj) {
            Rubric rubric = (Rubric) obj;
            Intrinsics.checkNotNullParameter(rubric, "item");
            AppCompatImageView appCompatImageView = ((ArticleItemBinding) this.binding).thumbImage;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.thumbImageView");
            // The returned request is kept so that a load still in flight can be cleared when this
            // row is recycled; the thumbnail is center-cropped.
            this.imageRequest = ImageLoader.loadImageOrDefault$default(appCompatImageView, rubric.getThumbImage(), 0, 0, 0, ScaleType.CENTER_CROP, 28);
            // Clicks closer than one second apart are dropped, and the listener is bound to this
            // holder's lifecycle; each rebind installs it again with the new rubric.
            AppExtensions.onClickDebounce(this.rootView, AppExtensions.secondsToMillis(1), 0L, false, this.lifecycle, continuation -> NewsItemClickKt.notifyNewsItemClick(NewsFeedAdapter.this, rubric).invoke(this.rootView, continuation));
        }

        @Override
        public void onRecycled() {
            Request imageRequest = this.imageRequest;
            if (imageRequest != null) {
                // Clearing stops a slow load for the previous rubric from landing in a row that
                // now shows another item.
                imageRequest.clear();
            }
            super.onRecycled();
        }
    }
}
