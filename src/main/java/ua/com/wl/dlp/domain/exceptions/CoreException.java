/*
 * Abstract checked base for the app's domain errors; each subclass supplies user-facing text
 * through getLocalizedMessage(Context).
 */
package ua.com.wl.dlp.domain.exceptions;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CoreException extends Exception {
  public CoreException() {
    this(null, null, 3, null);
  }

  public CoreException(String str, Throwable th) {
    super(str, th);
  }

  /**
   * Bit 1 of i drops str and bit 2 drops th, so 3 gives a null message and a null cause.
   */
  public CoreException(String str, Throwable th, int i, DefaultConstructorMarker defaultConstructorMarker) {
    this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : th);
  }

  public abstract String getLocalizedMessage(Context context);
}
