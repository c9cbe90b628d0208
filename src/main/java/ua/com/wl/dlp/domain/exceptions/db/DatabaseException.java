/*
 * Wraps a required cause and builds its localized message from that cause. An
 * SqLiteQueryException, or a subclass such as DbRecordException, supplies its own text, and any
 * other cause gets the generic database query error string.
 */
package ua.com.wl.dlp.domain.exceptions.db;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import io.uployal.barleyandhops.R;

import ua.com.wl.dlp.domain.exceptions.CoreRuntimeException;

public final class DatabaseException extends CoreRuntimeException {

    public DatabaseException(Throwable cause) {
        // No message is stored, so the text comes only from the cause when it is localized.
        super(null, cause);
        Intrinsics.checkNotNullParameter(cause, "cause");
    }

    @Override
    public String getLocalizedMessage(Context context) {
        String localizedMessageText;
        Intrinsics.checkNotNullParameter(context, "context");
        Throwable cause = getCause();
        // The call is virtual, so a DbRecordException cause yields its record-specific text.
        if (cause instanceof SqLiteQueryException) {
            localizedMessageText = ((SqLiteQueryException) cause).getLocalizedMessage(context);
        } else {
            localizedMessageText = context.getString(R.string.dlp_error_db_query);
            Intrinsics.checkNotNullExpressionValue(localizedMessageText, "context.getString(R.string.dlp_error_db_query)");
        }
        return localizedMessageText;
    }
}
