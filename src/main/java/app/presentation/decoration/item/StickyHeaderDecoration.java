/*
 * Finds the sticky item at or above the first visible child and builds and binds a separate view
 * holder for it, outside the list's own children. onDrawOver then draws it on top of the rows.
 * When the child under the header's bottom edge is itself sticky, the current header is pushed up
 * against it. Otherwise it's drawn at the top padding.
 */
package app.presentation.decoration.item;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;

/*
 * Draws the header of the topmost visible section over the list.
 * The created header view holder is cached together with its position
 * and dropped on every layout change or adapter change.
 */
public final class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Position and view holder of the last built header. The draw path fills it, and the layout
     * and adapter listeners reset it to null.
     */
    public Pair<Integer, ? extends RecyclerView.ViewHolder> cachedSticky;
    /**
     * When true, a header being pushed out fades through a translucent layer instead of being
     * clipped.
     */
    public final boolean overlay;
    /**
     * Tells whether an adapter position holds a sticky item; it is called with positions walking
     * back from the top child.
     */
    public final Function1<Integer, Boolean> isStickyAtPosition;
    /**
     * Top offset in pixels used while the next header pushes the current one; truncated from the
     * float argument, so 12.7 becomes 12.
     */
    public final int stickyOffset;

    public StickyHeaderDecoration(
            RecyclerView parent,
            float stickyOffset,
            boolean overlay,
            Function1<? super Integer, Boolean> isStickyAtPosition
    ) {
        this.overlay = overlay;
        this.isStickyAtPosition = (Function1<Integer, Boolean>) isStickyAtPosition;
        this.stickyOffset = (int) stickyOffset;

        // Any layout change of the list clears the cache, so the next draw rebuilds the header at
        // the new size.
        parent.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public final void onLayoutChange(
                    View view, int left, int top, int right, int bottom,
                    int oldLeft, int oldTop, int oldRight, int oldBottom
            ) {
                cachedSticky = null;
            }
        });

        // The observer is attached only if an adapter is already set when the decoration is built.
        // Only onChanged is overridden, so range notifications such as inserts or removals leave
        // the cache in place.
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null) {
            RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    cachedSticky = null;
                }
            };
            adapter.registerAdapterDataObserver(observer);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        View topChild = parent.getChildAt(0);
        if (topChild == null) return; // stop processing if list is empty

        int topChildPosition = parent.getChildAdapterPosition(topChild);
        if (topChildPosition == RecyclerView.NO_POSITION) return; // stop processing if the top child has no adapter position

        View currentHeader = getHeaderViewForItem(topChildPosition, parent);
        if (currentHeader == null) return;

        // The header is laid out at 0, so its getBottom() equals its height; adding the top
        // padding gives the y where it ends on screen.
        int headerBottom = currentHeader.getBottom() + parent.getPaddingTop();

        View nextHeaderView = null;
        int childCount = parent.getChildCount();
        // Finds the child whose decorated bounds straddle that line; if none does, nothing is
        // drawn this frame.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            Rect bounds = new Rect();
            parent.getDecoratedBoundsWithMargins(child, bounds);
            if (bounds.bottom > headerBottom
                    && bounds.top <= headerBottom) {
                nextHeaderView = child;
                break;
            }
        }

        if (nextHeaderView == null) return;

        int nextPosition = parent.getChildAdapterPosition(nextHeaderView);
        boolean nextIsHeader = isStickyAtPosition.invoke(nextPosition);

        // Only a sticky child pushes the header; otherwise it stays at the top padding and
        // stickyOffset isn't used.
        if (nextIsHeader) drawHeader(c, nextHeaderView, currentHeader, stickyOffset);
        else drawHeader(c, null, currentHeader, parent.getPaddingTop());
    }

    private void drawHeader(
            Canvas canvas,
            View nextHeader,
            View currentHeader,
            int _offset
    ) {
        // This save always pairs with the final restore. The overlay path adds a second level
        // through saveLayerAlpha, which the extra restore below undoes.
        canvas.save();

        int offset = _offset;

        if (nextHeader != null) {
            if (!overlay) {
                //reduce overdraw by cropping the canvas
                Rect rect = new Rect(
                        0,
                        offset,
                        canvas.getWidth(),
                        offset + currentHeader.getHeight()
                );

                // The clip uses the incoming offset, before the offset is replaced by the pushed
                // position below.
                canvas.clipRect(rect);
            } else {
                RectF rect = new RectF(
                        0f, 0f, canvas.getWidth(), canvas.getHeight()
                );
                // Alpha falls as the next header rises: top 40, offset 0 and height 80 give
                // 40/80*255, truncated to 127.
                int alpha =
                        (int) ((float) (nextHeader.getTop() - offset) / nextHeader.getHeight() * 255);

                canvas.saveLayerAlpha(rect, alpha);
            }

            // Lines up the current header's bottom with the next header's top: next top 40 and
            // header height 60 give offset -20, so only its lower 40 pixels show.
            offset = nextHeader.getTop() - currentHeader.getHeight();
        }

        canvas.translate(0f, offset);

        currentHeader.draw(canvas);

        if (nextHeader != null && overlay) canvas.restore();

        canvas.restore();
    }

    /**
     * @return header view for passed item position,
     * {@code null} if there is no sticky item at or before {@code itemPosition}
     */
    private View getHeaderViewForItem(int itemPosition, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) return null;

        int headerPosition = itemPosition;

        // Walks back to the nearest sticky position. With sticky items at 0 and 5, item 7 checks
        // 7, 6, then 5. If none is found before passing 0, there is no header.
        while (!isStickyAtPosition.invoke(headerPosition)) {
            if (--headerPosition < 0) return null;
        }

        RecyclerView.Adapter currentAdapter = parent.getAdapter();
        Integer viewType = currentAdapter == null ? null : currentAdapter.getItemViewType(headerPosition);
        if (viewType == null) return null;

        // The cached holder is reused only for the same position and view type. It isn't bound
        // again, so its content stays as cached until a listener clears the cache.
        if (cachedSticky != null && headerPosition == cachedSticky.getFirst()) {
            RecyclerView.ViewHolder cachedHolder = cachedSticky.getSecond();
            Integer cachedViewType = cachedHolder != null ? cachedHolder.getItemViewType() : null;
            if (Objects.equals(viewType, cachedViewType)) {
                if (cachedHolder instanceof StickyHeaderHolder) {
                    return ((StickyHeaderHolder) cachedHolder).getStickyView();
                }
                return cachedHolder == null ? null : cachedHolder.itemView;
            }
        }

        // A fresh holder is created through the adapter and bound to the header position. It never
        // becomes a child of the list, so it must be measured and laid out by hand.
        RecyclerView.ViewHolder newSticky = adapter.createViewHolder(parent, viewType);
        adapter.bindViewHolder(newSticky, headerPosition);

        View stickyView;
        if (newSticky instanceof StickyHeaderHolder) {
            stickyView = ((StickyHeaderHolder) newSticky).getStickyView();
        } else {
            stickyView = newSticky.itemView;
        }

        // Width is forced to the list width and height is left unconstrained. getChildMeasureSpec
        // then subtracts the padding and applies the view's layout params, so a match_parent width
        // takes the padded width and wrap_content measures to fit.
        int widthSpec =
                View.MeasureSpec.makeMeasureSpec(
                        parent.getWidth(), View.MeasureSpec.EXACTLY
                );

        int heightSpec =
                View.MeasureSpec.makeMeasureSpec(
                        parent.getHeight(), View.MeasureSpec.UNSPECIFIED
                );

        stickyView.measure(
                ViewGroup.getChildMeasureSpec(
                        widthSpec,
                        parent.getPaddingLeft() + parent.getPaddingRight(),
                        stickyView.getLayoutParams().width
                ), ViewGroup.getChildMeasureSpec(
                        heightSpec,
                        parent.getPaddingTop() + parent.getPaddingBottom(),
                        stickyView.getLayoutParams().height
                )
        );

        // The header is laid out at the origin, and drawHeader translates the canvas to place it.
        stickyView.layout(
                0,
                0,
                stickyView.getMeasuredWidth(),
                stickyView.getMeasuredHeight()
        );

        // Caching lets later frames reuse this header while the top section stays the same.
        cachedSticky = new Pair<>(headerPosition, newSticky);

        return stickyView;
    }
}
