/*
 * Each test builds a RecyclerView with a given layout manager and a number of blank 50 px rows,
 * lays it out at 400x800, and asks a decoration for one child's offsets using a fresh State. Every
 * row fits on screen, so a child index equals its adapter position. The grid test checks outer and
 * inner spacing per cell, and the separator test checks whether the last row gets a divider.
 */
package ua.com.wl.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presentation.decoration.item.GridItemDecoration;
import app.presentation.decoration.item.SeparatorItemDecoration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The list decorations space and divide laid-out rows by their adapter positions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItemDecorationTest {

    /**
     * An anonymous adapter creates full-width rows 50 px tall with no binding. The exact measure
     * and layout attach every row as a child: 3 rows take 150 px and 2 rows take 100 px, well
     * within the 800 px height.
     */
    private static RecyclerView laidOutList(RecyclerView.LayoutManager layoutManager, int count) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(layoutManager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
        return list;
    }

    /**
     * A new Rect is filled on each call. The child index is passed as the row, which holds only
     * because no row is scrolled off or recycled.
     */
    private static Rect offsets(RecyclerView.ItemDecoration decoration, RecyclerView list, int position) {
        Rect rect = new Rect();
        decoration.getItemOffsets(rect, list.getChildAt(position), list, new RecyclerView.State());
        return rect;
    }

    @Test
    public void gridKeepsEdgeSpacingOutsideAndHalfSpacingBetweenRows() {
        RecyclerView list = laidOutList(new GridLayoutManager(RuntimeEnvironment.getApplication(), 2), 3);
        // There are 2 columns and 3 items, so items 0 and 1 form the first row and item 2 sits
        // alone on the second. Between the rows each side gets 5, 10 in total, and between the
        // columns each side gets 2.
        GridItemDecoration decoration = new GridItemDecoration(2, 20, 10, 8);

        // The first cell takes the 20 px edge on its left and top, and only the inner amounts on
        // its right and bottom.
        assertEquals(new Rect(20, 20, 2, 5), offsets(decoration, list, 0));
        // The right-column cell mirrors the first: 2 on its left and the 20 px edge on its right.
        assertEquals(new Rect(2, 20, 20, 5), offsets(decoration, list, 1));
        // the third item alone on the last row gets the bottom edge
        assertEquals(new Rect(20, 5, 2, 20), offsets(decoration, list, 2));
    }

    @Test
    public void separatorLeavesTheLastRowUndividedUnlessAsked() {
        ShapeDrawable divider = new ShapeDrawable();
        // The divider's intrinsic height of 3 becomes the bottom offset of each divided row.
        divider.setIntrinsicHeight(3);
        RecyclerView list = laidOutList(new LinearLayoutManager(RuntimeEnvironment.getApplication()), 2);

        SeparatorItemDecoration withoutLast = new SeparatorItemDecoration(RecyclerView.INVALID_TYPE, 0f, divider, false);
        assertEquals(new Rect(0, 0, 0, 3), offsets(withoutLast, list, 0));
        // Without the last-row flag, the final row gets an all-zero rect.
        assertEquals(new Rect(), offsets(withoutLast, list, 1));

        SeparatorItemDecoration withLast = new SeparatorItemDecoration(RecyclerView.INVALID_TYPE, 0f, divider, true);
        // With the flag set, the final row gets the same 3 px bottom offset as the rows above it.
        assertEquals(new Rect(0, 0, 0, 3), offsets(withLast, list, 1));
    }
}
