/*
 * Checked exception for database query failures, with an optional message. In this class the
 * localized text ignores the message and is the generic database query error string; subclasses
 * may override it per code.
 */
package ua.com.wl.dlp.domain.exceptions.db;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.uployal.barleyandhops.R;

public class SqLiteQueryException extends Exception {

    public SqLiteQueryException(String message) {
        super(message, null);
    }

    public SqLiteQueryException() {
        // Passing mask 1 makes the three-argument constructor discard the message, which gives an
        // exception with no message.
        this(null, 1, null);
    }

    // Kotlin default-arguments constructor: bit 0 of the mask drops the message
    public SqLiteQueryException(String message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : message);
    }

    public String getLocalizedMessage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.dlp_error_db_query);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.dlp_error_db_query)");
        return string;
    }
}
