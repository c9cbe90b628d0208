/*
 * ViewPager2 page transformer that pulls neighboring pages toward the current one and shrinks them
 * with distance, using two dimension resources read once in the constructor.
 */
package app.pager;

import android.content.Context;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

import io.uployal.barleyandhops.R;

import org.jetbrains.annotations.NotNull;

public final class OffsetPageTransformer implements ViewPager2.PageTransformer {
    public final float nextItemVisibleWidth;
    public final float currentItemMargin;
    public final float pageOffset;
    public OffsetPageTransformer(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.nextItemVisibleWidth = context.getResources().getDimension(R.dimen.viewpager_next_item_visible);
        this.currentItemMargin = context.getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin);
        this.pageOffset = this.nextItemVisibleWidth + this.currentItemMargin;
    }

    @Override
    public void transformPage(@NotNull View page, float position) {
        Intrinsics.checkNotNullParameter(page, "page");
        // A page at position 1 moves left by the full pageOffset, one at -1 moves right by it.
        page.setTranslationX((-this.pageOffset * position));
        // Scale drops 0.3 per page of distance: position 0 keeps 1.0, 0.5 gives 0.85 and 1 gives
        // 0.7, equally on both axes.
        page.setScaleY((1.0f - Math.abs(position) * 0.3f));
        page.setScaleX((1.0f - Math.abs(position) * 0.3f));
    }
}
