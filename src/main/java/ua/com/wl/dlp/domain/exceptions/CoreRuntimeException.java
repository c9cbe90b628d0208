/*
 * General-purpose domain error. It extends the checked CoreException rather than RuntimeException,
 * so callers must declare or catch it.
 */
package ua.com.wl.dlp.domain.exceptions;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.uployal.barleyandhops.R;

public class CoreRuntimeException extends CoreException {
  public CoreRuntimeException() {
    this(null, null, 3, null);
  }

  public CoreRuntimeException(String str, Throwable th) {
    super(str, th);
  }

  /**
   * Same mask rule as CoreException: passing 3 clears both arguments.
   */
  public CoreRuntimeException(String str, Throwable th, int i, DefaultConstructorMarker defaultConstructorMarker) {
    this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : th);
  }

  /**
   * Ignores the stored message and cause and always returns the generic runtime-error string;
   * subclasses override this for more specific text.
   */
  @Override
  public String getLocalizedMessage(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    String string = context.getString(R.string.dlp_error_runtime);
    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.dlp_error_runtime)");
    return string;
  }
}
