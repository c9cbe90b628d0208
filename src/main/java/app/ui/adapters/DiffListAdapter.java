/*
 * Base for adapters whose updates are worked out by DiffUtil from an item callback instead of
 * being replaced or appended. listUpdateCallback turns each insert, remove, move and change event
 * into the matching adapter notify call, so it can receive the updates of a DiffUtil.DiffResult.
 * setItems is shut off and throws.
 */
package app.ui.adapters;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import app.ui.viewholder.LifecycleViewHolder;

import java.util.List;

import kotlin.NotImplementedError;

import org.jetbrains.annotations.NotNull;

public abstract class DiffListAdapter<T, VH extends LifecycleViewHolder<? extends ViewDataBinding, T>> extends BaseListAdapter<T, VH> {
    public final DiffUtil.ItemCallback<T> diffCallback;
    public final ListUpdateCallback listUpdateCallback;

    @Override
    public void setItems(@NotNull final List<? extends T> data, boolean append) {
        // Always throws NotImplementedError, and so does the inherited setItemsDefault, which
        // calls setItems.
        throw new NotImplementedError(
                "This function is not implemented here" +
                        "because append parameter is redundant." +
                        " Use submitData(data: List<T>) instead.");
    }

    public DiffListAdapter(DiffUtil.ItemCallback<T> diffItemCallback) {
        super();
        this.diffCallback = diffItemCallback;
        // Built here because the anonymous class needs this adapter's notify methods; positions,
        // counts and payloads pass through unchanged.
        this.listUpdateCallback = new ListUpdateCallback() {
            @Override
            public void onMoved(int fromPosition, int toPosition) {
                notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onInserted(int position, int count) {
                notifyItemRangeInserted(position, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyItemRangeRemoved(position, count);
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                notifyItemRangeChanged(position, count, payload);
            }
        };
    }
}
