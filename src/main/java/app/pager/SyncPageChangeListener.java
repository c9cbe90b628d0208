/*
 * Page-change callback that, while heightPager scrolls, sets its height to a blend of its current
 * and next page heights, and on each selection moves syncedPager to the same index. The
 * constructor registers it only on heightPager, so syncedPager follows heightPager but not the
 * reverse. Height work runs only when adjustHeight is true and the pager's first child is a
 * RecyclerView with a LinearLayoutManager; otherwise scroll events change nothing.
 */
package app.pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class SyncPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final boolean adjustHeight;

    public final ViewPager2 heightPager;
    public final ViewPager2 syncedPager;
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (adjustHeight) {
            ViewPager2 pager2 = heightPager;
            View childView = pager2 == null ? null : pager2.getChildAt(0);
            // ViewPager2 hosts its pages in a RecyclerView as its first child, which is how the
            // laid-out page views are reached.
            RecyclerView recyclerView = childView instanceof RecyclerView ? (RecyclerView) childView : null;
            RecyclerView.LayoutManager layoutManager = recyclerView == null ? null : recyclerView.getLayoutManager();
            LinearLayoutManager pagerLayoutManager = (LinearLayoutManager) (layoutManager instanceof LinearLayoutManager ? layoutManager : null);
            if (pagerLayoutManager == null) {
                return;
            }

            // findViewByPosition may return null when that page is not laid out, and then nothing is
            // resized.
            View currentView = pagerLayoutManager.findViewByPosition(position);

            if (currentView == null) {
                return;
            }

            View nextView = pagerLayoutManager.findViewByPosition(position + 1);

            ViewPager2 heightAdjustingPager = heightPager;

            if (heightAdjustingPager == null) {
                return;
            }

            int currentHeight = measureHeight(currentView);
            int nextHeight = -1;
            if (nextView != null) {
                nextHeight = measureHeight(nextView);
            }

            ViewGroup.LayoutParams layoutParams = heightAdjustingPager.getLayoutParams();
            if (nextHeight != -1) {
                // Linear blend by scroll offset: current 400 and next 600 at offset 0.25 give 400
                // + (int)(200 * 0.25) = 450; with no laid-out next page, as on the last page, the
                // current height is used.
                layoutParams.height = currentHeight + (int) ((nextHeight - currentHeight) * positionOffset);
            } else {
                layoutParams.height = currentHeight;
            }
            // Setting the layout params again requests a new layout pass so the new height takes
            // effect.
            heightAdjustingPager.setLayoutParams(layoutParams);
            heightAdjustingPager.invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        ViewPager2 pager2 = syncedPager;
        if (pager2 != null) {
            pager2.setCurrentItem(position);
        }
    }

    public final int measureHeight(View view) {
        // Width is pinned to the view's current width and height left unspecified, so the result
        // is the height the content wants at that width; a view not yet laid out measures against
        // zero width.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        return view.getMeasuredHeight();
    }

    public SyncPageChangeListener(boolean adjustHeight, @Nullable ViewPager2 heightPager, @Nullable ViewPager2 syncedPager) {
        this.adjustHeight = adjustHeight;
        this.heightPager = heightPager;
        this.syncedPager = syncedPager;

        // Fields are assigned before registration, so any callback already sees them set.
        if (heightPager != null) {
            heightPager.registerOnPageChangeCallback(this);
        }
    }
}
