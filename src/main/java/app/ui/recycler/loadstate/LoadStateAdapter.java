/*
 * Shows a header or footer row for the load state of a paged list. By the paging library's
 * default, the row appears while loading or after an error, and its progress bar is visible only
 * while loading. Rows come from the item_append layout, and each holder keeps its LoadingBinding
 * so the bar can be toggled.
 */
package app.ui.recycler.loadstate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.paging.LoadState;

import app.extensions.AppExtensions;

import kotlin.jvm.internal.Intrinsics;

import io.uployal.barleyandhops.R;

import app.ui.binding.LoadingBinding;

public final class LoadStateAdapter extends androidx.paging.LoadStateAdapter<LoadStateAdapter.LoadStateViewHolder> {

    public final class LoadStateViewHolder extends RecyclerView.ViewHolder {

        public LoadingBinding binding;

        public LoadStateViewHolder(@NonNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(LoadStateAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // The inflated layout must be a data-binding layout whose binding is a LoadingBinding;
            // otherwise bind yields null and checkNotNull throws, or the cast fails.
            ViewDataBinding dataBinding = DataBindingUtil.bind(itemView);
            Intrinsics.checkNotNull(dataBinding);
            Intrinsics.checkNotNullExpressionValue(dataBinding, "bind(itemView)!!");
            this.binding = (LoadingBinding) dataBinding;
        }
    }


    @Override
    public void onBindViewHolder(LoadStateViewHolder holder, LoadState loadState) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // For a LoadState.Error the row stays in the list, but its progress bar is GONE.
        holder.binding.progressBar.setVisibility(loadState instanceof LoadState.Loading ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public LoadStateViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        View view = AppExtensions.inflate(parent, R.layout.item_append);
        return new LoadStateViewHolder(view);
    }
}
