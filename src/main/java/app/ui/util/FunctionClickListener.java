package app.ui.util;

import android.view.View;

import h.s.a.a;

/**
 * Runs a no-argument action on every click and ignores which view was clicked.
 */
public final class FunctionClickListener implements View.OnClickListener {

    public final a action;

    public FunctionClickListener(a action1) {
        this.action = action1;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke();
    }

}
