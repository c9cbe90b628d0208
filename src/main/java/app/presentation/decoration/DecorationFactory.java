/*
 * Builds an item decoration to attach to the given RecyclerView.
 */
package app.presentation.decoration;

import androidx.recyclerview.widget.RecyclerView;

public interface DecorationFactory {
    RecyclerView.ItemDecoration createItemDecoration(RecyclerView recyclerView);
}
