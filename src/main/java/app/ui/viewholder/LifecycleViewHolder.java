package app.ui.viewholder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.R$id;
import androidx.lifecycle.Lifecycle;

import d.q.n_2;
import d.q.o;

import h.s.b.p;

import i.a.h0;

/**
 * Holder tied to the lifecycle of the host whose context inflated the row.
 */
public class LifecycleViewHolder<B extends ViewDataBinding, T> extends BaseViewHolder<B, T> {

    public final h0 lifecycle;
    public final o lifecycleOwner;

    public LifecycleViewHolder(@NonNull View itemView) {
        super(itemView);
        p.f(itemView, "itemView");
        Context context = rootView.getContext();
        // the item view's context has to be the lifecycle owner
        o owner = context instanceof o ? (o) context : null;
        // Throws when the context is not a lifecycle owner, e.g. a wrapped context, instead of
        // running without a lifecycle.
        p.d(owner);
        lifecycleOwner = owner;
        Lifecycle ownerLifecycle = lifecycleOwner.a();
        lifecycle = R$id.g(ownerLifecycle);
    }

    @Override
    public void bind(@Nullable T item) {
        // Holders that are lifecycle observers register on every bind and give the binding the
        // owner so live data updates the row.
        if (this instanceof n_2) {
            lifecycleOwner.a().a((n_2) this);
            binding.u(lifecycleOwner);
        }
        // binding variable id 4
        binding.v(4, item);
        binding.f();

        if (item == null) {
            onBindEmpty();
        } else {
            onBindItem(item);
        }
    }

    @Override
    public void onRecycled() {
        // Undoes the registration from bind so a recycled holder stops getting lifecycle events.
        if (this instanceof n_2) {
            Lifecycle ownerLifecycle = lifecycleOwner.a();
            d.q.p registry = (d.q.p) ownerLifecycle;
            registry.d("removeObserver");
            registry.b_5.k((n_2) this);
        }
    }
}
