/*
 * Hands the stored value to AppExtensions.openDialer on click, using the context of the view it
 * was built with rather than the clicked argument.
 */
package app.ui.binding2;

import android.content.Context;
import android.view.View;

import app.extensions.AppExtensions;

public final class ValueClickListener implements View.OnClickListener {
    public final View view;
    public final String value;

    @Override
    public final void onClick(View clicked) {
        View view = this.view;
        String value = this.value;
        Context context = view.getContext();
        AppExtensions.openDialer(context, value);
    }

    public ValueClickListener(View view, String value) {
        this.view = view;
        this.value = value;
    }
}
