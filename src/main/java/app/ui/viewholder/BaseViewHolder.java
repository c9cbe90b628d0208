package app.ui.viewholder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import d.k.f_2;

import h.s.b.p;

/**
 * Base holder that binds one item of type T through data binding and sends null items to a
 * separate hook.
 */
public class BaseViewHolder<B extends ViewDataBinding, T> extends RecyclerView.z {

    public B binding;

    public final View rootView;

    public final Context context;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
        p.f(itemView, "itemView");
        ViewDataBinding dataBinding = f_2.a(itemView);
        p.d(dataBinding);
        p.e(dataBinding, "bind(itemView)!!");
        // Unchecked cast; the layout must produce binding class B or later uses of the binding
        // fail.
        binding = (B) dataBinding;
        View root = dataBinding.q_2;
        p.e(root, "binding.root");
        rootView = root;
        Context context = rootView.getContext();
        p.e(context, "root.context");
        this.context = context;
    }

    public void bind(@Nullable T item) {
        // binding variable id 4
        binding.v(4, item);
        // Bindings run at once so views show the item before the hooks below read or change them.
        binding.f();

        // Null items, such as paged placeholders, go to onBindEmpty so subclasses never get null
        // in onBindItem.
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

    /**
     * Called when the holder is recycled; empty here, subclasses release what they took in bind.
     */
    public void onRecycled() {

    }
}
