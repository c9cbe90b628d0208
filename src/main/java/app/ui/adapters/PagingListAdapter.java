/*
 * Binds items from paged data to lifecycle-aware view holders, with diffing and page loading done
 * by PagingDataAdapter on the given dispatchers.
 */
package app.ui.adapters;

import androidx.databinding.ViewDataBinding;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;

import app.ui.viewholder.LifecycleViewHolder;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import org.jetbrains.annotations.NotNull;

public abstract class PagingListAdapter<T, VH extends LifecycleViewHolder<? extends ViewDataBinding, T>> extends PagingDataAdapter<T, VH> {
    // Bit 2 of the mask selects the main dispatcher, bit 4 the default one, in place of the
    // passed ones
    public PagingListAdapter(@NotNull DiffUtil.ItemCallback<T> diffCallback, CoroutineDispatcher mainDispatcher, CoroutineDispatcher workerDispatcher, int mask) {
        // With mask 6 both defaults are used; with mask 2 only the main one is, and
        // workerDispatcher is kept.
        super(diffCallback,
                (mask & 2) != 0 ? Dispatchers.getMain() : mainDispatcher,
                (mask & 4) != 0 ? Dispatchers.getDefault() : workerDispatcher);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // getItem may return null for a placeholder position; that value goes to bind as it is.
        final T item = this.getItem(position);
        holder.bind(item);
    }

    @Override
    public void onViewRecycled(VH holder) {
        holder.onRecycled();
    }
}
