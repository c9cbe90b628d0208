/*
 * Sets the cart view model's loading flag from each list it observes: true when the list is null
 * or empty, false otherwise. For example, an empty list sets the flag to true, and a list with one
 * offer sets it to false.
 */
package app.cart2;

import app.extensions.AppExtensions;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

import ua.com.wl.presentation.screens.cart.CartFragmentVM;

public final class CartCountObserver implements Observer {
    public final CartFragmentVM viewModel;

    public CartCountObserver(CartFragmentVM cartFragmentVM) {
        this.viewModel = cartFragmentVM;
    }

    @Override
    public final void onChanged(Object o) {
        CartFragmentVM cartFragmentVM = this.viewModel;
        Collection collection = (List) o;
        Intrinsics.checkNotNullParameter(cartFragmentVM, "this$0");
        AppExtensions.updateValue(cartFragmentVM.loading, collection == null || collection.isEmpty());
    }
}
