/*
 * Shares a title and text through AppExtensions.shareText when the view is clicked.
 */
package app.ui.binding2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.extensions.AppExtensions;

public final class TitledActionClickListener implements View.OnClickListener {
    public final View view;
    public final String title;
    public final String text;

    @Override
    public final void onClick(View clicked) {
        View view = this.view;
        String title = this.title;
        String text = this.text;
        Context context = view.getContext();
        // Only an Activity context is passed on; with any other context, such as a wrapper around
        // an activity, the click does nothing.
        if (context instanceof Activity) {
            AppExtensions.shareText((Activity) context, title, text);
        }

    }

    public TitledActionClickListener(View view, String title, String text) {
        this.view = view;
        this.title = title;
        this.text = text;
    }
}
