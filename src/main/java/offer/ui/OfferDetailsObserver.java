/*
 * Renders a loaded Offer into the offer screen. The offer's image goes into the icon view, its
 * description is parsed into HTML body elements for the fragment's htmlAdapter, and its
 * permissions choose the hint shown in the terms text together with a leading icon. A null offer
 * is ignored. Every view lookup goes through the fragment's binding, which may be null, so a
 * change that arrives without a view updates nothing for that view. All state lives in the
 * fragment; the observer only writes into it.
 */
package offer.ui;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.extensions.AppExtensions;
import app.offer.OfferPermissions;
import app.databinding.card.Offer;
import app.databinding.OfferFragmentBinding;
import app.model.ImageLoader;

import com.google.android.material.textview.MaterialTextView;
import androidx.core.content.ContextCompat;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import io.uployal.barleyandhops.R;

import org.jsoup.select.Elements;

import ua.com.wl.presentation.screens.offer.OfferFragment;
import ua.com.wl.presentation.screens.offer.DrawableCallback;
import ua.com.wl.utils.ScaleType;

public final class OfferDetailsObserver implements Observer {
    public final OfferFragment fragment;

    public OfferDetailsObserver(OfferFragment offerFragment) {
        this.fragment = offerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        OfferFragment offerFragment = this.fragment;
        Offer offer = (Offer) obj;
        Intrinsics.checkNotNullParameter(offerFragment, "this$0");
        // A null emission leaves on screen whatever the previous offer rendered.
        if (offer != null) {
            OfferFragmentBinding offerFragmentBinding = (OfferFragmentBinding) offerFragment.binding;
            if (offerFragmentBinding != null) {
                AppCompatImageView appCompatImageView = offerFragmentBinding.iconView;
                if (appCompatImageView != null) {
                    // DrawableCallback receives the icon view so it can act on the loaded
                    // drawable, and the image is center-cropped.
                    ImageLoader.loadImageWithDefaults$default(appCompatImageView, offer.imageUrl, null, null, null, ScaleType.CENTER_CROP, null, new DrawableCallback(appCompatImageView), 68);
                }
            }
            Elements parseBodyElements = AppExtensions.parseBodyElements(offer.description);
            // When parsing yields null, the previous HTML items stay in place rather than being
            // cleared.
            if (parseBodyElements != null) {
                offerFragment.htmlAdapter.setItems(parseBodyElements);
            }
            OfferPermissions offerPermissions = offer.permissions;
            // Null permissions leave the terms text and its icon as the last offer with
            // permissions set them.
            if (offerPermissions != null) {
                // Show a hint with an icon about the offer's ordering restrictions
                if (Intrinsics.areEqual(offerPermissions.isPreOrderAllowed, Boolean.FALSE)) {
                    OfferFragmentBinding textBinding = (OfferFragmentBinding) offerFragment.binding;
                    TextView textView = textBinding == null ? null : textBinding.termsText;
                    if (textView != null) {
                        textView.setText(offerFragment.getString(R.string.offer_tip_permissions_pre_order_disabled));
                    }
                    // termsText is fetched a second time to set its leading icon, and the warning
                    // icon pairs with the pre-order text.
                    OfferFragmentBinding iconBinding = (OfferFragmentBinding) offerFragment.binding;
                    MaterialTextView materialTextView = iconBinding == null ? null : iconBinding.termsText;
                    if (materialTextView != null) {
                        // requireContext throws if the fragment is not attached, so this branch
                        // relies on the fragment still being attached.
                        Context requireContext = offerFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        AppExtensions.setStartDrawable(materialTextView, ContextCompat.getDrawable(requireContext, R.drawable.ic_warning_dark));
                    }
                } else if (Intrinsics.areEqual(offerPermissions.isDeliveryAllowed, Boolean.FALSE)) {
                    OfferFragmentBinding textBinding2 = (OfferFragmentBinding) offerFragment.binding;
                    TextView textView2 = textBinding2 == null ? null : textBinding2.termsText;
                    if (textView2 != null) {
                        textView2.setText(offerFragment.getString(R.string.offer_tip_permissions_only_takeaway_allowed));
                    }
                    OfferFragmentBinding iconBinding2 = (OfferFragmentBinding) offerFragment.binding;
                    MaterialTextView materialTextView2 = iconBinding2 == null ? null : iconBinding2.termsText;
                    if (materialTextView2 != null) {
                        Context requireContext2 = offerFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                        AppExtensions.setStartDrawable(materialTextView2, ContextCompat.getDrawable(requireContext2, R.drawable.ic_takeaway));
                    }
                } else {
                    // When no restriction is flagged, both the text and its leading icon are
                    // cleared, so a previous offer's hint does not linger.
                    OfferFragmentBinding textBinding3 = (OfferFragmentBinding) offerFragment.binding;
                    TextView textView3 = textBinding3 == null ? null : textBinding3.termsText;
                    if (textView3 != null) {
                        textView3.setText(null);
                    }
                    OfferFragmentBinding iconBinding3 = (OfferFragmentBinding) offerFragment.binding;
                    MaterialTextView materialTextView3 = iconBinding3 == null ? null : iconBinding3.termsText;
                    if (materialTextView3 != null) {
                        AppExtensions.setStartDrawable(materialTextView3, null);
                    }
                }
            }
        }
    }
}
