/*
 * Lets DiffUtil compare the adapter's current items, as the old list, with a new list by position.
 * Both the item check and the content check are handed to the adapter's diffCallback, with the old
 * item first and the new item second.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class ItemDiffCallback extends DiffUtil.Callback {
    public final DiffListAdapter adapter;
    public final List newItems;

    @Override
    public int getOldListSize() {
        return this.adapter.items.size();
    }

    @Override
    public int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Positions come from DiffUtil and stay within the two sizes reported above.
        return this.adapter.diffCallback.areItemsTheSame(this.adapter.items.get(oldItemPosition), this.newItems.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return this.adapter.diffCallback.areContentsTheSame(this.adapter.items.get(oldItemPosition), this.newItems.get(newItemPosition));
    }

    public ItemDiffCallback(DiffListAdapter adapter, List newItems) {
        super();
        this.adapter = adapter;
        this.newItems = newItems;
    }
}
