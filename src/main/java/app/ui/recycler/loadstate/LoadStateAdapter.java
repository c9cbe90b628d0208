package app.ui.recycler.loadstate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.perf.util.URLWhitelist;

import d.k.f_2;
import d.v.r;
import d.v.s;

import kotlin.jvm.internal.Intrinsics;

import io.uployal.barleyandhops.R;

import app.ui.binding.LoadingBinding;

/**
 * Footer for paged lists that shows a progress bar only while more items are loading.
 */
public final class LoadStateAdapter extends s {

    /**
     * Holds the data binding of the footer row; binding fails at once if the view was not inflated
     * with a binding layout.
     */
    public final class LoadStateViewHolder extends RecyclerView.z {

        public LoadingBinding binding;

        public LoadStateViewHolder(@NonNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(LoadStateAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            ViewDataBinding dataBinding = f_2.a(itemView);
            // The row must come from a binding layout, otherwise this throws instead of leaving a
            // null binding.
            Intrinsics.checkNotNull(dataBinding);
            Intrinsics.checkNotNullExpressionValue(dataBinding, "bind(itemView)!!");
            this.binding = (LoadingBinding) dataBinding;
        }
    }


    @Override
    public void B(RecyclerView.z holder, r loadState) {
        LoadStateViewHolder viewHolder = (LoadStateViewHolder) holder;

        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // Only the loading state shows the bar; every other state hides it with GONE, so the row
        // takes no height.
        viewHolder.binding.progressBar.setVisibility(loadState instanceof r.b_2 ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public RecyclerView.z C(ViewGroup parent, r loadState) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // Inflated without attaching, since the RecyclerView adds the row itself.
        View view = URLWhitelist.p2(context, R.layout.item_append, parent, false);
        return new LoadStateViewHolder(view);
    }
}
