/*
 * Sets colours, backgrounds and type captions for promotions, chosen by the promotion's type.
 * Three model types feed in (OfferPromotion, OrderPromotion and PromotionItem), and each exposes
 * its type through its own field or getter. The colour methods sort types into a discount group
 * and a cash-back group, falling back to the secondary caption colour. The bind overloads for
 * offer and order promotions only extract type and percent, then hand off to two private helpers
 * that hold the shared switch. No state is kept between calls.
 */
package app.ui.binding2;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;


import io.uployal.barleyandhops.R;

import ua.com.wl.dlp.data.api.responses.embedded.promotion.PromotionTypeEnum;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType;

import app.api.response.promotion.PromotionItem;
import app.model.order.promotion.OrderPromotion;
import app.offer.promotion.OfferPromotion;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PromotionBindings {
    /**
     * Discount types give colorPromotionDiscount, cash-back types give colorPromotionCashBack, and
     * null or any other type gives colorTextCaptionSecondary. For example, RECEIPT_CASH_BACK gives
     * the cash-back colour.
     */
    public static final void setPromotionTypeTextColor(@NotNull AppCompatTextView view, @Nullable OfferPromotion offerPromotion) {
        int res;
        Context context;
        Intrinsics.checkNotNullParameter(view, "view");
        PromotionType type = offerPromotion == null ? null : offerPromotion.type;
        // The null case is handled separately because a switch on a null enum throws
        // NullPointerException.
        if (type == null) {
            context = view.getContext();
            // Throws NullPointerException if the view returns no context, before the context is
            // used to resolve the colour.
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            res = R.color.colorTextCaptionSecondary;
        } else {
            switch (type) {
                case OFFER_DISCOUNT:
                case RECEIPT_DISCOUNT:
                case CATEGORY_DISCOUNT:
                case CATEGORY_TREE_DISCOUNT:
                    context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    res = R.color.colorPromotionDiscount;
                    break;
                case OFFER_CASH_BACK:
                case RECEIPT_CASH_BACK:
                case CATEGORY_CASH_BACK:
                case CATEGORY_TREE_CASH_BACK:
                    context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    res = R.color.colorPromotionCashBack;
                    break;
                default:
                    context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    res = R.color.colorTextCaptionSecondary;
                    break;
            }
        }
        view.setTextColor(ContextCompat.getColor(context, res));
    }

    /**
     * Follows the same type-to-colour rule as setPromotionTypeTextColor, but reads the type from
     * OrderPromotion.getType().
     */
    public static final void setPromotionDataTextColor(@NotNull AppCompatTextView view, @Nullable OrderPromotion orderPromotion) {
        int res;
        Context context;
        Intrinsics.checkNotNullParameter(view, "view");
        PromotionType type = orderPromotion == null ? null : orderPromotion.getType();
        if (type == null) {
            context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            res = R.color.colorTextCaptionSecondary;
        } else {
            switch (type) {
                case OFFER_DISCOUNT:
                case RECEIPT_DISCOUNT:
                case CATEGORY_DISCOUNT:
                case CATEGORY_TREE_DISCOUNT:
                    context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    res = R.color.colorPromotionDiscount;
                    break;
                case OFFER_CASH_BACK:
                case RECEIPT_CASH_BACK:
                case CATEGORY_CASH_BACK:
                case CATEGORY_TREE_CASH_BACK:
                    context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    res = R.color.colorPromotionCashBack;
                    break;
                default:
                    context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    res = R.color.colorTextCaptionSecondary;
                    break;
            }
        }
        view.setTextColor(ContextCompat.getColor(context, res));
    }

    /**
     * Fills the view with a drawable built from the group's colour resource. A null item, a null
     * type, or a type in neither group leaves drawable null, so the background is removed.
     */
    public static final void setPromotionBackground(@NotNull View view, @Nullable PromotionItem promotionItem) {
        int res;
        Drawable drawable = null;
        Context context;
        Intrinsics.checkNotNullParameter(view, "view");
        PromotionTypeEnum type = promotionItem == null ? null : promotionItem.getType();
        // There is no default case, so types outside the eight listed keep drawable null.
        if (type != null) {
            switch (type) {
                case OFFER_DISCOUNT:
                case RECEIPT_DISCOUNT:
                case CATEGORY_DISCOUNT:
                case CATEGORY_TREE_DISCOUNT:
                    context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    res = R.color.colorPromotionDiscount;
                    drawable = ContextCompat.getDrawable(context, res);
                    break;
                case OFFER_CASH_BACK:
                case RECEIPT_CASH_BACK:
                case CATEGORY_CASH_BACK:
                case CATEGORY_TREE_CASH_BACK:
                    context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    res = R.color.colorPromotionCashBack;
                    drawable = ContextCompat.getDrawable(context, res);
                    break;
            }
        }
        view.setBackground(drawable);
    }

    /**
     * Reads a PromotionTypeEnum from a PromotionItem rather than a PromotionType, with the same
     * grouping and fallback as the other text-colour methods.
     */
    public static final void setPromotionTextColor(@NotNull AppCompatTextView view, @Nullable PromotionItem promotionItem) {
        int res;
        Context context;
        Intrinsics.checkNotNullParameter(view, "view");
        PromotionTypeEnum type = promotionItem == null ? null : promotionItem.getType();
        if (type == null) {
            context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            res = R.color.colorTextCaptionSecondary;
        } else {
            switch (type) {
                case OFFER_DISCOUNT:
                case RECEIPT_DISCOUNT:
                case CATEGORY_DISCOUNT:
                case CATEGORY_TREE_DISCOUNT:
                    context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    res = R.color.colorPromotionDiscount;
                    break;
                case OFFER_CASH_BACK:
                case RECEIPT_CASH_BACK:
                case CATEGORY_CASH_BACK:
                case CATEGORY_TREE_CASH_BACK:
                    context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    res = R.color.colorPromotionCashBack;
                    break;
                default:
                    context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    res = R.color.colorTextCaptionSecondary;
                    break;
            }
        }
        view.setTextColor(ContextCompat.getColor(context, res));
    }

    /**
     * Background of a promotion card's marker by the promotion's kind, in the colours of
     * setPromotionBackground; any other or no type clears it.
     */
    public static final void bindPromotionTypeIcon(@NotNull View view, @Nullable OfferPromotion offerPromotion) {
        setTypeBackground(view, offerPromotion == null ? null : offerPromotion.type);
    }

    /**
     * Overload for order promotions; which overload runs is picked from the argument's declared
     * type at compile time.
     */
    public static final void bindPromotionTypeIcon(@NotNull View view, @Nullable OrderPromotion orderPromotion) {
        setTypeBackground(view, orderPromotion == null ? null : orderPromotion.getType());
    }

    /** The promotion's kind as text, with its percent; no type clears the text. */
    public static final void bindPromotionTypeString(@NotNull AppCompatTextView view, @Nullable OfferPromotion offerPromotion) {
        setTypeText(view, offerPromotion == null ? null : offerPromotion.type, offerPromotion == null ? null : offerPromotion.percent);
    }

    /**
     * Passes the order promotion's type and percent to setTypeText, just as the offer overload
     * does with its fields.
     */
    public static final void bindPromotionTypeString(@NotNull AppCompatTextView view, @Nullable OrderPromotion orderPromotion) {
        setTypeText(view, orderPromotion == null ? null : orderPromotion.getType(), orderPromotion == null ? null : orderPromotion.getPercent());
    }

    /**
     * Any non-null type outside the discount group falls to the default and gets the cash-back
     * colour, so only a null type clears the background. For example, OFFER_CASH_BACK and any type
     * not listed here both get colorPromotionCashBack.
     */
    private static void setTypeBackground(View view, PromotionType type) {
        Drawable drawable = null;
        if (type != null) {
            switch (type) {
                case OFFER_DISCOUNT:
                case RECEIPT_DISCOUNT:
                case CATEGORY_DISCOUNT:
                case CATEGORY_TREE_DISCOUNT:
                    drawable = ContextCompat.getDrawable(view.getContext(), R.color.colorPromotionDiscount);
                    break;
                default:
                    drawable = ContextCompat.getDrawable(view.getContext(), R.color.colorPromotionCashBack);
                    break;
            }
        }
        view.setBackground(drawable);
    }

    private static void setTypeText(AppCompatTextView view, PromotionType type, String percent) {
        int res;
        // Returns before the switch, which would throw NullPointerException on a null enum.
        if (type == null) {
            view.setText(null);
            return;
        }
        switch (type) {
            case OFFER_DISCOUNT: res = R.string.promotion_text_type_offer_discount; break;
            case OFFER_CASH_BACK: res = R.string.promotion_text_type_offer_cash_back; break;
            case RECEIPT_DISCOUNT: res = R.string.promotion_text_type_receipt_discount; break;
            case RECEIPT_CASH_BACK: res = R.string.promotion_text_type_receipt_cash_back; break;
            // Category and category-tree discounts share one caption. The default covers both
            // category cash-back types and any type not named here.
            case CATEGORY_DISCOUNT:
            case CATEGORY_TREE_DISCOUNT: res = R.string.promotion_text_type_category_discount; break;
            default: res = R.string.promotion_text_type_category_cash_back; break;
        }
        // percent is the single format argument to getString, so the caption resource decides
        // where and how it appears.
        view.setText(view.getContext().getString(res, percent));
    }
}
