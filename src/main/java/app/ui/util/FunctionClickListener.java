/*
 * Adapts a Kotlin no-argument function into an Android click listener that runs the function on
 * each click, ignoring the view and the result.
 */
package app.ui.util;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class FunctionClickListener implements View.OnClickListener {

    public final Function0 action;

    public FunctionClickListener(Function0 action1) {
        this.action = action1;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke();
    }

}
