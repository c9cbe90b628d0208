/*
 * Shows or hides the binding's cartSpaceView according to each Boolean it observes. It does
 * nothing while the fragment has no binding or the view is absent.
 */
package app.offers.search;

import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.SearchOffersBindingBase;

import ua.com.wl.presentation.screens.offers.search.SearchOffersFragment;

public final class SearchProgressObserver implements Observer {
    public final SearchOffersFragment fragment;

    public SearchProgressObserver(SearchOffersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SearchOffersFragment fragment = this.fragment;
        Boolean bool = (Boolean) obj;
        // The binding is read again on every change, so values that arrive while the fragment has
        // no binding are dropped, not queued.
        SearchOffersBindingBase binding = (SearchOffersBindingBase) fragment.binding;
        View progressBar;
        if (binding == null) {
            progressBar = null;
        } else {
            progressBar = binding.cartSpaceView;
        }
        if (progressBar != null) {
            // A hidden view takes no layout space; a null Boolean throws on unboxing.
            progressBar.setVisibility(bool.booleanValue() ? View.VISIBLE : View.GONE);
        }
    }
}
