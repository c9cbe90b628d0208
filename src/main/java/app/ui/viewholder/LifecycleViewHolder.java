/*
 * Holder tied to the lifecycle of the owner behind its view's context, exposing that owner and its
 * coroutine scope to subclasses. When a subclass implements LifecycleObserver, bind registers it
 * and sets the owner as the binding's lifecycle owner, and onRecycled unregisters it, so the two
 * calls must come in pairs.
 */
package app.ui.viewholder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import io.uployal.barleyandhops.BR;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public class LifecycleViewHolder<B extends ViewDataBinding, T> extends BaseViewHolder<B, T> {

    public final CoroutineScope lifecycle;
    public final LifecycleOwner lifecycleOwner;

    public LifecycleViewHolder(@NonNull View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Context context = rootView.getContext();
        // the item view's context has to be the lifecycle owner
        LifecycleOwner owner = context instanceof LifecycleOwner ? (LifecycleOwner) context : null;
        Intrinsics.checkNotNull(owner);
        lifecycleOwner = owner;
        Lifecycle ownerLifecycle = lifecycleOwner.getLifecycle();
        // Work launched in this scope is cancelled when the owner's lifecycle is destroyed.
        lifecycle = LifecycleKt.getCoroutineScope(ownerLifecycle);
    }

    @Override
    public void bind(@Nullable T item) {
        if (this instanceof LifecycleObserver) {
            // This runs on every bind; adding the same observer to the lifecycle a second time is
            // ignored.
            lifecycleOwner.getLifecycle().addObserver((LifecycleObserver) this);
            binding.setLifecycleOwner(lifecycleOwner);
        }
        binding.setVariable(BR.item, item);
        binding.executePendingBindings();

        if (item == null) {
            onBindEmpty();
        } else {
            onBindItem(item);
        }
    }

    @Override
    public void onRecycled() {
        if (this instanceof LifecycleObserver) {
            lifecycleOwner.getLifecycle().removeObserver((LifecycleObserver) this);
        }
    }
}
