/*
 * Shows the offer screen's divider only while the observed flag is true and the fragment is
 * visible, and hides it otherwise. Nothing happens while the binding or the divider is absent.
 */
package offer.ui;

import android.view.View;

import app.databinding.OfferFragmentBinding;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.screens.offer.OfferFragment;

public final class OfferVisibilityObserver implements Observer {
    public final OfferFragment fragment;

    public OfferVisibilityObserver(OfferFragment offerFragment) {
        this.fragment = offerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        OfferFragment offerFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(offerFragment, "this$0");
        OfferFragmentBinding offerFragmentBinding = (OfferFragmentBinding) offerFragment.binding;
        View view = offerFragmentBinding == null ? null : offerFragmentBinding.divider;
        if (view != null) {
            // A null flag fails this check and throws, so the source must emit non-null booleans.
            Intrinsics.checkNotNullExpressionValue(bool, "isActive");
            boolean visible = true;
            // Both conditions must hold, so isActive true with a hidden fragment still hides the
            // divider.
            if (!bool.booleanValue() || !offerFragment.isVisible()) {
                visible = false;
            }
            // GONE rather than INVISIBLE, so a hidden divider takes up no layout
            // space.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
