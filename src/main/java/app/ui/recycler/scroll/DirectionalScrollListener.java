/*
 * Stops a list's scroll at drag start when the finger moved mostly across the list's single scroll
 * axis. Touch events record the start point and the movement, and scroll state changes read them,
 * so one instance must be added to the same RecyclerView both as an item touch listener and as a
 * scroll listener.
 */
package app.ui.recycler.scroll;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Records where a touch started and how far it moved, so that at drag start the list can stop a
 * running scroll when the drag runs across its own axis.
 */
public final class DirectionalScrollListener extends RecyclerView.OnScrollListener implements RecyclerView.OnItemTouchListener {

    /**
     * Holds the last scroll state the list reported; movement is measured only while this is not
     * dragging.
     */
    public int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    public int startX;
    public int startY;
    public int dx;
    public int dy;
    /**
     * Id of the pointer whose movement is measured; it is -1 before the first touch.
     */
    public int pointerId = -1;

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pointerId = e.getPointerId(0);
                // Adding 0.5 before the cast rounds non-negative coordinates to the nearest pixel.
                startX = (int) (e.getX() + 0.5F);
                startY = (int) (e.getY() + 0.5F);
                break;
            case MotionEvent.ACTION_MOVE:
                int index = e.findPointerIndex(pointerId);
                // findPointerIndex gives -1 once the tracked pointer is gone, and after dragging
                // starts, dx and dy keep the values they had just before it.
                if (index >= 0 && scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    int x = (int) (e.getX(index) + 0.5F);
                    int y = (int) (e.getY(index) + 0.5F);
                    dx = x - startX;
                    dy = y - startY;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A new finger takes over tracking and restarts the measurement from its own
                // position.
                index = e.getActionIndex();
                pointerId = e.getPointerId(index);
                startX = (int) (e.getX(index) + 0.5F);
                startY = (int) (e.getY(index) + 0.5F);
                break;
        }
        // Returning false never claims the gesture, so the RecyclerView goes on handling each
        // touch itself.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        int prevState = scrollState;
        scrollState = newState;
        if (prevState == RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                boolean horizontal = layoutManager.canScrollHorizontally();
                boolean vertical = layoutManager.canScrollVertically();
                // only for layouts with a single scroll axis, when the drag mainly runs across that axis
                if (horizontal != vertical) {
                    // For example, in a vertical list a drag with dx 30 and dy 10 stops the
                    // scroll, while dx 10 and dy 30 lets it run.
                    if ((vertical && Math.abs(dx) > Math.abs(dy)) || (horizontal && Math.abs(dy) > Math.abs(dx))) {
                        recyclerView.stopScroll();
                    }
                }
            }
        }
    }
}
