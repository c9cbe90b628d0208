/*
 * Binding adapter that writes an offer's weight or sort order into a text view.
 */
package app.ui.binding2;

import android.widget.TextView;

import io.uployal.barleyandhops.R;

import app.databinding.card.Offer;
import kotlin.jvm.internal.Intrinsics;

public final class ItemAdapters {

   public static final void bindWeight(TextView view, Offer offer) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      if (offer == null) {
         return;
      }
      // A null offer leaves the text unchanged; weighted offers use the two-decimal format only
      // when weightUnit equals 0.05, otherwise the plain weight format; offers whose isWeight is
      // not TRUE, including null, show sortOrder.
      view.setText(Intrinsics.areEqual(offer.isWeight, Boolean.TRUE) ? (Intrinsics.areEqual(offer.weightUnit, 0.05F) ? view.getContext().getString(R.string.format_double_offer_weight_two_decimals, Float.valueOf(offer.displayWeight)) : view.getContext().getString(R.string.format_double_offer_weight, Float.valueOf(offer.displayWeight))) : String.valueOf(offer.sortOrder));
   }
}
