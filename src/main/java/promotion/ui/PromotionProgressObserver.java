/*
 * Shows the cart space view only while the observed flag is true and the fragment reports itself
 * enabled; otherwise it removes the view from layout.
 */
package promotion.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.binding.PromotionFragmentBinding;

import ua.com.wl.presentation.screens.promotion.PromotionFragment;

/**
 * Shows or hides the progress view of [PromotionFragment]
 */

public final class PromotionProgressObserver implements Observer {
	public final PromotionFragment fragment;

	public PromotionProgressObserver(PromotionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object it) {
		Boolean isActive = (Boolean) it;
		PromotionFragmentBinding binding = (PromotionFragmentBinding) fragment.binding;
		View view;
		if (binding == null) {
			view = null;
		} else {
			view = binding.cartSpaceView;
		}
		if (view != null) {
			// For example, true with a disabled fragment gives GONE. Nothing changes when the
			// binding is null.
			view.setVisibility(isActive.booleanValue() && fragment.isEnabled() ? View.VISIBLE : View.GONE);
		}
	}
}
