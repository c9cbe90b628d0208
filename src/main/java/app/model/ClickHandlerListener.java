/*
 * Adapts a Kotlin no-argument function to a View click listener. Each click runs the handler
 * whichever view was clicked, and a null handler throws on click.
 */
package app.model;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandlerListener implements View.OnClickListener {
    public final Function0 handler;

    @Override
    public final void onClick(View view) {
        Function0 handler = this.handler;
        Intrinsics.checkNotNullParameter(handler, "$handler");
        handler.invoke();
    }

    public ClickHandlerListener(Function0 handler) {
        this.handler = handler;
    }
}
