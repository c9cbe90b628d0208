/*
 * An SqLiteQueryException whose non-null message is a record error code. getLocalizedMessage maps
 * the two missing-entity codes to their own strings and sends any other code to the parent's
 * generic database query text.
 */
package ua.com.wl.dlp.domain.exceptions.db;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import io.uployal.barleyandhops.R;

public final class DbRecordException extends SqLiteQueryException {

    public DbRecordException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }

    @Override
    public String getLocalizedMessage(Context context) {
        String string;
        Intrinsics.checkNotNullParameter(context, "context");
        String errorCode = getMessage();
        // The two codes are distinct exact strings, so ENTITY_IS_NOT_EXISTS_ANYMORE never matches
        // this first branch.
        if (Intrinsics.areEqual(errorCode, "ENTITY_IS_NOT_EXISTS")) {
            string = context.getString(R.string.dlp_error_db_entity_is_not_exists);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…_db_entity_is_not_exists)");
        } else if (Intrinsics.areEqual(errorCode, "ENTITY_IS_NOT_EXISTS_ANYMORE")) {
            string = context.getString(R.string.dlp_error_db_entity_is_not_exists_anymore);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…ty_is_not_exists_anymore)");
        } else {
            // A message such as "DUPLICATE" returns the dlp_error_db_query string from
            // SqLiteQueryException.
            return super.getLocalizedMessage(context);
        }
        return string;
    }
}
