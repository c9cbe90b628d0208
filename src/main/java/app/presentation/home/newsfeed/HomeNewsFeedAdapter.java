package app.presentation.home.newsfeed;

import app.extensions.AppExtensions;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import n.a.a.f.d.b.r.rubric.Rubric;
import app.model.ImageLoader;
import app.model.ScheduleDiffCallback;
import app.ui.adapters.PagingListAdapter;
import app.ui.binding.ThumbnailCardBinding;
import app.ui.viewholder.LifecycleViewHolder;

import com.bumptech.glide.request.Request;

import io.uployal.barleyandhops.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.com.wl.presentation.screens.home.NewsItemClickHandler;
import ua.com.wl.utils.ScaleType;

/**
 * Adapter for displaying a list of news feed items.
 */
public final class HomeNewsFeedAdapter extends PagingListAdapter {

    /**
     * Handles item click events; invoked with the clicked news feed item.
     */
    public Function1<? super Rubric, Unit> onItemClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated from the home news layout; the view type is ignored, so every row
        // uses the same holder.
        return new NewsItemViewHolder(AppExtensions.inflate(parent, R.layout.item_news_feed_home));
    }

    public HomeNewsFeedAdapter() {
        // Items are diffed with ScheduleDiffCallback; the remaining arguments are passed as null
        // and 6 as given.
        super(ScheduleDiffCallback.INSTANCE, null, null, 6);
    }

    /**
     * View holder for a news feed item.
     */
    public final class NewsItemViewHolder extends LifecycleViewHolder {
        /**
         * Kept so that onRecycled can clear the image request; null until the first bind.
         */
        public Request imageLoadJob;

        /**
         * Binds the news feed item to the thumbnail and the click handler.
         */
        @Override
        public void onBindItem(Object itemObject) {
            Rubric item = (Rubric) itemObject;
            AppCompatImageView view = ((ThumbnailCardBinding) binding).thumbnailImage;
            // The request is stored so a recycled holder can stop loading into a view that will
            // show another item.
            imageLoadJob = ImageLoader.loadImageOrDefault$default(view, item.getThumbImage(), 0, 0, 0, ScaleType.CENTER_CROP, 28);
            // The click handler is debounced and bound to the holder lifecycle, and it carries
            // this adapter and the bound item.
            AppExtensions.onClickDebounce(rootView, AppExtensions.secondsToMillis(1), 0L, false, lifecycle,
                    continuation -> new NewsItemClickHandler(HomeNewsFeedAdapter.this, item).invoke(rootView, continuation));
        }

        public NewsItemViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Clears the image request, if any, when the view holder is recycled.
         */
        @Override
        public void onRecycled() {
            // Clearing before the superclass recycles stops a late image from landing on a reused
            // row.
            Request request = imageLoadJob;
            if (request != null) {
                request.clear();
            }
            super.onRecycled();
        }
    }
}
