/*
 * Updates the cart list when new items arrive and resets the cart once it is empty. A non-null
 * list is diffed against the adapter, copied into the adapter's items, and the changes are then
 * dispatched. A null or empty list then removes the "data_string" extra from the hosting
 * activity's intent and asks the view model to clear the cart.
 */
package app.cart2;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.app.Activity;
import android.content.Intent;



import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

import app.ui.adapters.ItemDiffCallback;

import ua.com.wl.presentation.screens.cart.CartFragment;
import ua.com.wl.presentation.screens.cart.CartFragmentVM;

public final class CartItemsObserver implements Observer {
    public final CartFragment fragment;

    public CartItemsObserver(CartFragment cartFragment) {
        this.fragment = cartFragment;
    }

    @Override
    public final void onChanged(Object o) {
        CartFragment cartFragment = this.fragment;
        List list = (List) o;
        Intrinsics.checkNotNullParameter(cartFragment, "this$0");
        boolean isEmpty = true;
        if (list != null) {
            CartAdapter cartAdapter = cartFragment.cartAdapter;
            Objects.requireNonNull(cartAdapter);
            Intrinsics.checkNotNullParameter(list, "data");
            // The diff is computed before the items are replaced, because ItemDiffCallback is
            // given the adapter as well as the new list. Move detection is switched on.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ItemDiffCallback(cartAdapter, list), true);
            Intrinsics.checkNotNullExpressionValue(diffResult, "fun submitData(data: Lis…listUpdateCallback)\n    }");
            // The list is copied into the adapter's own items rather than kept by reference.
            // Updates are dispatched only after the copy, so the view reads the new contents.
            cartAdapter.items.clear();
            cartAdapter.items.addAll(list);
            diffResult.dispatchUpdatesTo(cartAdapter.listUpdateCallback);
        }
        // A null list skips the adapter update above but still counts as empty here, so it also
        // clears the cart. An empty list first empties the adapter and then clears the cart as
        // well.
        if (list != null && !list.isEmpty()) {
            isEmpty = false;
        }
        if (isEmpty) {
            Activity activity = cartFragment.getActivity();
            // A missing activity or intent skips only the extra removal; the view model is still
            // cleared below.
            if (activity != null) {
                Intent intent = activity.getIntent();
                if (intent != null) {
                    intent.removeExtra("data_string");
                }
            }
            CartFragmentVM cartFragmentVM = cartFragment.viewModel;
            if (cartFragmentVM != null) {
                cartFragmentVM.clearCart();
            }
        }
    }
}
