/*
 * Error for failed server calls whose user-facing text is picked by the kind of underlying cause.
 * getLocalizedMessage asks AppExtensions.toApiErrorType to classify the cause, then maps five
 * error types to their own string resources. No classification, or a type without a case, falls
 * back to CoreRuntimeException's generic runtime message.
 */
package ua.com.wl.dlp.domain.exceptions.api;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.uployal.barleyandhops.R;

import app.extensions.AppExtensions;

import ua.com.wl.dlp.domain.exceptions.CoreRuntimeException;

public class ApiException extends CoreRuntimeException {
  public ApiException() {
    this(null, null, 3, null);
  }

  public ApiException(String str, Throwable th) {
    super(str, th);
  }

  public ApiException(String str, Throwable th, int i, DefaultConstructorMarker defaultConstructorMarker) {
    this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : th);
  }

  @Override
  public String getLocalizedMessage(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // The cause is null after the no-argument constructor; whatever toApiErrorType returns for it
    // decides which branch runs.
    ApiErrorType toApiErrorType = AppExtensions.toApiErrorType(getCause());
    // A null type skips the switch and returns the parent's generic runtime text.
    if (toApiErrorType == null) {
      return super.getLocalizedMessage(context);
    }
    String str;
    switch (toApiErrorType) {
      case NETWORK_CONNECTION:
        str = "context.getString(R.string.dlp_error_network_io)";
        String string = context.getString(R.string.dlp_error_network_io);
        Intrinsics.checkNotNullExpressionValue(string, str);
        return string;
      case RESPONSE_PARSING:
        str = "context.getString(R.string.dlp_error_network_json)";
        string = context.getString(R.string.dlp_error_network_json);
        Intrinsics.checkNotNullExpressionValue(string, str);
        return string;
      case SSL_CERTIFICATE:
        str = "context.getString(R.string.dlp_error_network_ssl)";
        string = context.getString(R.string.dlp_error_network_ssl);
        Intrinsics.checkNotNullExpressionValue(string, str);
        return string;
      case SERVER_UNREACHABLE:
        // This str text is shortened with an ellipsis; it only feeds the failure message of the
        // non-null check, so the result is unaffected.
        str = "context.getString(R.stri…error_server_unreachable)";
        string = context.getString(R.string.dlp_error_server_unreachable);
        Intrinsics.checkNotNullExpressionValue(string, str);
        return string;
      case INTERNAL_SERVER_ERROR:
        str = "context.getString(R.string.dlp_error_server)";
        string = context.getString(R.string.dlp_error_server);
        Intrinsics.checkNotNullExpressionValue(string, str);
        return string;
      // ApiErrorType values without a case here still get the generic text instead of failing.
      default:
        return super.getLocalizedMessage(context);
    }
  }
}
