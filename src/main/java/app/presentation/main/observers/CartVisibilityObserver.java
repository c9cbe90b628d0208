/*
 * Reacts to each cart status by showing or hiding the cart FAB and publishing whether the cart
 * holds offers. When the cart has offers, the FAB's visibility comes from isCartFabShowable, which
 * MainFragmentLifecycleCallbacks sets. Those callbacks also read the published flag when a
 * fragment resumes.
 */
package app.presentation.main.observers;

import app.extensions.AppExtensions;
import android.view.View;

import androidx.lifecycle.Observer;

import app.cart.CartStatus;
import app.databinding.MainActivityBinding;

import com.google.android.material.card.MaterialCardView;

import ua.com.wl.presentation.screens.main.MainActivity;

/**
 * Observes cart status changes and updates the cart FAB accordingly.
 */
public final class CartVisibilityObserver implements Observer<CartStatus> {
    public final MainActivity activity;

    @Override
    public final void onChanged(CartStatus cartUpdates) {
        boolean hasOffers = cartUpdates.hasOffers();
        if (hasOffers) {
            MainActivityBinding binding = activity.binding;
            View view;
            if (binding == null) {
                view = null;
            } else {
                view = binding.cartFabLayout;
            }
            if (view != null) {
                // Even when the cart has offers, the FAB stays gone unless the current fragment
                // allows it.
                view.setVisibility(activity.isCartFabShowable ? View.VISIBLE : View.GONE);
            }
        } else if (!hasOffers) {
            MainActivityBinding binding = activity.binding;
            if (binding != null) {
                MaterialCardView view = binding.cartFabLayout;
                if (view != null) {
                    AppExtensions.hide(view);
                }
            }
        }
        // The flag is written in both cases, so a later fragment resume sees the latest offer
        // state.
        AppExtensions.updateValue(activity.hasNonExpiredCartOffer, cartUpdates.hasOffers());
    }

    public CartVisibilityObserver(MainActivity activity) {
        this.activity = activity;
    }
}
