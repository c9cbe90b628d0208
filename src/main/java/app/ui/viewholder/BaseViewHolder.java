/*
 * Generic RecyclerView holder built on data binding. The constructor binds the item view and
 * caches its root and context, and bind pushes an item into the layout's item variable before
 * calling one of two hooks. Subclasses override onBindItem, onBindEmpty and onRecycled, which do
 * nothing here.
 */
package app.ui.viewholder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import io.uployal.barleyandhops.BR;

import kotlin.jvm.internal.Intrinsics;

public class BaseViewHolder<B extends ViewDataBinding, T> extends RecyclerView.ViewHolder {

    public B binding;

    public final View rootView;

    public final Context context;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // itemView must be the root of a data-binding layout; otherwise bind returns null and
        // checkNotNull throws, and the cast to B is unchecked.
        ViewDataBinding dataBinding = DataBindingUtil.bind(itemView);
        Intrinsics.checkNotNull(dataBinding);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "bind(itemView)!!");
        binding = (B) dataBinding;
        View root = dataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        rootView = root;
        Context context = rootView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "root.context");
        this.context = context;
    }

    public void bind(@Nullable T item) {
        binding.setVariable(BR.item, item);
        // Pending bindings run at once, so the views show the item before a hook runs; a null item
        // goes to onBindEmpty.
        binding.executePendingBindings();

        if (item == null) {
            onBindEmpty();
        } else {
            onBindItem(item);
        }
    }

    public void onBindEmpty() {
    }

    public void onBindItem(@NonNull T item) {
    }

    public void onRecycled() {

    }
}
