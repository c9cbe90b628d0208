/*
 * Passes cart events on to the navigation host. On OpenOffers it calls onFlagChanged with the
 * offers menu id and true. Any other event, or a null host, does nothing.
 */
package app.cart2;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import io.uployal.barleyandhops.R;

import app.auth.core.FlagChangeListener;

import ua.com.wl.presentation.screens.cart.CartFragment;

public final class CartObserver implements Observer {
    public final CartFragment fragment;

    public CartObserver(CartFragment cartFragment) {
        this.fragment = cartFragment;
    }

    @Override
    public final void onChanged(Object o) {
        CartFragment cartFragment = this.fragment;
        CartEvent cartEvent = (CartEvent) o;
        Intrinsics.checkNotNullParameter(cartFragment, "this$0");
        if (cartEvent instanceof CartEvent.OpenOffers) {
            FlagChangeListener navigationHost = cartFragment.host;
            if (navigationHost != null) {
                navigationHost.onFlagChanged(R.id.nav_item_offers, true);
            }
        }
    }
}
