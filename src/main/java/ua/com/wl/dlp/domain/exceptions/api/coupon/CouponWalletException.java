/*
 * Maps the coupon wallet error codes carried in the exception message to localized strings from
 * app resources. Any other code, or a null message, falls back to the parent ApiException's
 * localized message.
 */
package ua.com.wl.dlp.domain.exceptions.api.coupon;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import io.uployal.barleyandhops.R;

import ua.com.wl.dlp.domain.exceptions.api.ApiException;

/**
 * Api exception with localized messages for coupon wallet error codes.
 */
public final class CouponWalletException extends ApiException {

    public CouponWalletException(final String message, final Throwable cause) {
        super(message, cause);
    }

    @Override
    public String getLocalizedMessage(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        final String message = getMessage();
        // The message holds the error code and must match exactly. Intrinsics.areEqual accepts a
        // null message, so null simply misses both codes.
        if (Intrinsics.areEqual(message, "URL_INVALID")) {
            final String string = context.getString(R.string.dlp_error_coupon_invalid_url);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…error_coupon_invalid_url)");
            return string;
        } else if (Intrinsics.areEqual(message, "CONFIG_UNSUPPORTED")) {
            final String string = context.getString(R.string.dlp_error_coupon_unsupported_config);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…oupon_unsupported_config)");
            return string;
        } else {
            // Unmatched codes, such as a message of "OTHER", get whatever
            // ApiException.getLocalizedMessage returns for them.
            return super.getLocalizedMessage(context);
        }
    }
}
