/*
 * Supplies a layout manager for a RecyclerView, so callers can choose a layout without knowing its
 * class.
 */
package app.ui.recycler.layout;

import androidx.recyclerview.widget.RecyclerView;

public interface LayoutManagerProvider {

    RecyclerView.LayoutManager createLayoutManager(RecyclerView recyclerView);

}
