package app.ranks;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every item the same left and right inset, read once from a dimension resource in pixels
 * and truncated to int; top and bottom offsets are not touched.
 */
public final class RankSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        rect.left = this.spacing;
        rect.right = this.spacing;
    }

    public RankSpacingDecoration(Context context, int i) {
        super();
        this.spacing = (int) context.getResources().getDimension(i);
    }
}
