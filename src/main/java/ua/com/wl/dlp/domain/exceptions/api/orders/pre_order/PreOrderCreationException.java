/*
 * Translates pre-order creation error codes from the exception message into localized strings from
 * app resources. getLocalizedMessage switches on the exact code: five codes have their own string,
 * and every other code or a null message falls back to ApiException's localized message. The
 * constructor only forwards the message and cause.
 */
package ua.com.wl.dlp.domain.exceptions.api.orders.pre_order;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import io.uployal.barleyandhops.R;

import ua.com.wl.dlp.domain.exceptions.api.ApiException;

public final class PreOrderCreationException extends ApiException {

    public PreOrderCreationException(String message, Throwable cause) {
        super(message, cause);
    }

    @Override
    public String getLocalizedMessage(Context context) {
        String string;
        // Throws NullPointerException when context is null, before any string lookup.
        Intrinsics.checkNotNullParameter(context, "context");
        String errorCode = getMessage();
        // This check is needed because a switch on a null String throws NullPointerException, so a
        // null code goes straight to the fallback.
        if (errorCode != null) {
            // Matching is case-sensitive and exact, so "shop_required" would not match
            // SHOP_REQUIRED.
            switch (errorCode) {
                case "DELIVERY_TYPE_INVALID_CHOICE":
                    string = context.getString(R.string.dlp_error_pre_order_invalid_delivery_type);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…er_invalid_delivery_type)");
                    return string;
                case "PAY_WITH_BONUSES_INVALID":
                    string = context.getString(R.string.dlp_error_pre_order_illegal_flag_use_bonuses);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…illegal_flag_use_bonuses)");
                    return string;
                case "PRE_ORDER_TRADE_ITEMS_INVALID":
                    string = context.getString(R.string.dlp_error_pre_order_invalid_trade_items);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…rder_invalid_trade_items)");
                    return string;
                case "READINESS_TIME_INVALID":
                    string = context.getString(R.string.dlp_error_pre_order_incorrect_readiness_time);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…incorrect_readiness_time)");
                    return string;
                case "SHOP_REQUIRED":
                    string = context.getString(R.string.dlp_error_shop_required);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri….dlp_error_shop_required)");
                    return string;
                default:
                    break;
            }
        }
        // Reached by unknown codes and by a null message; only the five matched cases return
        // earlier.
        string = super.getLocalizedMessage(context);
        return string;
    }
}
