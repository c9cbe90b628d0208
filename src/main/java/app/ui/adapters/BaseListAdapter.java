/*
 * Holds the list a RecyclerView shows and binds each position to its view holder. Callers replace
 * the list or add to its end through setItems or appendItems. Each of these changes items first
 * and then sends the matching notify call, so the counts RecyclerView sees match the list. Binding
 * and recycling are handed to the holder's bind and onRecycled.
 */
package app.ui.adapters;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class BaseListAdapter<T, VH extends BaseViewHolder<? extends ViewDataBinding, T>> extends RecyclerView.Adapter<VH> {

    /**
     * Read by getItemCount and onBindViewHolder; changes made to it directly skip the notify
     * calls.
     */
    public final List<T> items = new ArrayList<>();

    public void setItems(@NotNull final List<? extends T> data, boolean append) {
        if (append) {
            appendItems(data);
        } else {
            if (!append) {
                items.clear();
                items.addAll(data);
                notifyDataSetChanged();
            }
        }
    }

    public final void appendItems(final List<? extends T> newItems) {
        // The old size is the first new position: with 3 items and 2 appended, positions 3 and 4
        // are reported inserted.
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    // Default-argument form of setItems: bit 2 of the mask means "append" was left out and is false
    public static void setItemsDefault(BaseListAdapter holder, List data, boolean append, int mask, Object handler) {
        if ((mask & 2) != 0) {
            append = false;
        }

        holder.setItems(data, append);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        final T item = items.get(position);
        holder.bind(item);
    }

    @Override
    public void onViewRecycled(VH holder) {
        holder.onRecycled();
    }
}
