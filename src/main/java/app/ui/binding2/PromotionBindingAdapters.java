/*
 * Binding adapters that style a MaterialTextView as a promotion or novelty chip for an offer.
 * bindTip decides, from the offer's own overall promotion type and the type the caller asks for,
 * whether to show a discount chip, a cash-back chip, a novelty chip or nothing. bindDiscount,
 * bindCashback and applyNovelty each set text, text color and background together. observeTips
 * connects the fragment's offer LiveData to an OfferPreOrderBinder tied to the fragment's view
 * lifecycle.
 */
package app.ui.binding2;

import app.extensions.AppExtensions;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;

import io.uployal.barleyandhops.R;

import app.databinding.card.Offer;
import app.offer.promotion.OfferPromos;
import app.offer.promotion.OfferPromotion;
import kotlin.jvm.internal.Intrinsics;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionOverallType;
import ua.com.wl.presentation.screens.offer.OfferFragment;
import ua.com.wl.presentation.screens.offer.OfferFragmentVM;

public final class PromotionBindingAdapters {

   /**
    * Does nothing when the fragment, its view model or the offer LiveData is null; each call
    * registers one more observer.
    */
   public static final void observeTips(MaterialTextView view, OfferFragment fragment) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      if (fragment == null) {
         return;
      }
      OfferFragmentVM viewModel = fragment.viewModel;
      if (viewModel != null) {
         LiveData offerLiveData = viewModel.offer;
         if (offerLiveData != null) {
            offerLiveData.observe(fragment.getViewLifecycleOwner(), new OfferPreOrderBinder(fragment, view));
         }
      }

   }

   /**
    * A requested type that matches the offer's promotion gets that chip, a different concrete
    * request hides the view, and UNDEFINED falls through to novelty. Example: overall DISCOUNT
    * with request CASH_BACK hides the chip, while overall ALL with request CASH_BACK shows cash
    * back. In the ALL, DISCOUNT and CASH_BACK branches a null request is hidden like any other
    * mismatch.
    */
   public static final void bindTip(MaterialTextView view, Offer offer, PromotionOverallType promotionType, Boolean useNovelty) {
      Intrinsics.checkNotNullParameter(view, "view");
      if (offer == null) {
         AppExtensions.hide(view);
         return;
      }
      // Stays VISIBLE unless a novelty attempt fails; the show and hide paths return early and
      // skip the final setVisibility.
      int visibility = View.VISIBLE;
      if (offer.hasActivePromotion()) {
         OfferPromos promotions = offer.promotions;
         PromotionOverallType overallType;
         // Without promotions the overall type is null, which matches no branch and reaches the
         // final else.
         if (promotions == null) {
            overallType = null;
         } else {
            overallType = promotions.getOverallType();
         }

         if (overallType == PromotionOverallType.ALL) {
            if (promotionType == PromotionOverallType.DISCOUNT) {
               bindDiscount(view, offer);
               AppExtensions.show(view);
               return;
            }
            if (promotionType == PromotionOverallType.CASH_BACK) {
               bindCashback(view, offer);
               AppExtensions.show(view);
               return;
            }
            if (promotionType != PromotionOverallType.UNDEFINED) {
               AppExtensions.hide(view);
               return;
            }
            if (!applyNovelty(useNovelty, offer, view)) {
               visibility = View.GONE;
            }
         } else if (overallType == PromotionOverallType.DISCOUNT) {
            if (promotionType == PromotionOverallType.DISCOUNT) {
               bindDiscount(view, offer);
               AppExtensions.show(view);
               return;
            }
            if (promotionType != PromotionOverallType.UNDEFINED) {
               AppExtensions.hide(view);
               return;
            }
            if (!applyNovelty(useNovelty, offer, view)) {
               visibility = View.GONE;
            }
         } else if (overallType == PromotionOverallType.CASH_BACK) {
            if (promotionType == PromotionOverallType.CASH_BACK) {
               bindCashback(view, offer);
               AppExtensions.show(view);
               return;
            }
            if (promotionType != PromotionOverallType.UNDEFINED) {
               AppExtensions.hide(view);
               return;
            }
            if (!applyNovelty(useNovelty, offer, view)) {
               visibility = View.GONE;
            }
         } else if (overallType == PromotionOverallType.UNDEFINED) {
            if (!applyNovelty(useNovelty, offer, view)) {
               visibility = View.GONE;
            }
         } else {
            // Any other overall type, including null, returns without touching text or visibility,
            // so the view stays as it was.
            return;
         }
      } else if (!applyNovelty(useNovelty, offer, view)) {
         visibility = View.GONE;
      }

      view.setVisibility(visibility);
   }

   /**
    * Applies the novelty chip only when both useNovelty and isNovelty are TRUE, with null counting
    * as false; on false the view is left unchanged so the caller can hide it.
    */
   public static final boolean applyNovelty(Boolean useNovelty, Offer offer, MaterialTextView view) {
      boolean applied = false;
      if (Intrinsics.areEqual(useNovelty, Boolean.TRUE) && Intrinsics.areEqual(offer.isNovelty, Boolean.TRUE)) {
         view.setText(view.getContext().getString(R.string.offer_tip_novelty));
         Context context = view.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "view.context");
         view.setTextColor(ContextCompat.getColor(context, R.color.colorTextViewChipNovelty));
         view.setBackgroundResource(R.drawable.background_text_view_chip_novelty);
         applied = true;
      }

      return applied;
   }

   /**
    * Reads the cash-back percent through a null-safe chain; a missing link passes null as the
    * format argument, and a non-numeric percent makes Float.parseFloat throw
    * NumberFormatException.
    */
   public static final void bindCashback(MaterialTextView view, Offer offer) {
      Context context = view.getContext();
      Object[] formatArgs = new Object[1];
      OfferPromos promotions = offer.promotions;
      OfferPromotion cashBack;
      String percent;
      Float value;
      if (promotions != null && (cashBack = promotions.cashBack) != null && (percent = cashBack.percent) != null) {
         value = Float.parseFloat(percent);
      } else {
         value = null;
      }

      formatArgs[0] = value;
      view.setText(context.getString(R.string.offer_tip_promo_cashback, formatArgs));
      Context viewContext = view.getContext();
      Intrinsics.checkNotNullExpressionValue(viewContext, "view.context");
      view.setTextColor(ContextCompat.getColor(viewContext, R.color.colorTextViewChipPromoCashBack));
      view.setBackgroundResource(R.drawable.background_text_view_chip_promo_cash_back);
   }

   /**
    * Works like bindCashback, but with the discount promotion and the discount string and chip
    * colors.
    */
   public static final void bindDiscount(MaterialTextView view, Offer offer) {
      Context context = view.getContext();
      Object[] formatArgs = new Object[1];
      OfferPromos promotions = offer.promotions;
      OfferPromotion discount;
      String percent;
      Float value;
      if (promotions != null && (discount = promotions.discount) != null && (percent = discount.percent) != null) {
         value = Float.parseFloat(percent);
      } else {
         value = null;
      }

      formatArgs[0] = value;
      view.setText(context.getString(R.string.offer_tip_promo_discount, formatArgs));
      Context viewContext = view.getContext();
      Intrinsics.checkNotNullExpressionValue(viewContext, "view.context");
      view.setTextColor(ContextCompat.getColor(viewContext, R.color.colorTextViewChipPromoDiscount));
      view.setBackgroundResource(R.drawable.background_text_view_chip_promo_discount);
   }
}
