/*
 * Listens for the offer shown by an offer screen and ties a cart observer to it, so a text view
 * shows how much of that offer is pre-ordered. At most one cart observer is active at a time; the
 * previous one is kept in cartSource and cartObserver so it can be removed.
 */
package app.ui.binding2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.databinding.card.Offer;

import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.offer.OfferFragment;
import ua.com.wl.presentation.screens.offer.OfferFragmentVM;

/**
 * Each new offer value replaces the previous cart observer bound to the fragment's view lifecycle.
 */
public final class OfferPreOrderBinder implements Observer {
    public final OfferFragment fragment;
    public final MaterialTextView textView;
    private LiveData cartSource;
    private Observer cartObserver;

    @Override
    public final void onChanged(Object value) {
        OfferFragment fragment = this.fragment;
        MaterialTextView textView = this.textView;
        Offer offer = (Offer) value;
        OfferFragmentVM viewModel = fragment.viewModel;
        // With no view model or no cart LiveData, the earlier observer stays attached and keeps
        // its old offer.
        if (viewModel != null) {
            LiveData cartBonuses = viewModel.cartBonuses;
            if (cartBonuses != null) {
                if (cartSource != null) {
                    cartSource.removeObserver(cartObserver);
                }
                cartObserver = new PreOrderCountObserver(textView, offer);
                cartSource = cartBonuses;
                cartBonuses.observe(fragment.getViewLifecycleOwner(), cartObserver);
            }
        }

    }

    public OfferPreOrderBinder(OfferFragment fragment, MaterialTextView textView) {
        this.fragment = fragment;
        this.textView = textView;
    }
}
