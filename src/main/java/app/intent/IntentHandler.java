/*
 * Single-method contract for code that reacts to a non-null Android Intent.
 */
package app.intent;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public interface IntentHandler {
    void handleIntent(@NotNull Intent intent);
}
