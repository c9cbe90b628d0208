/*
 * Binding helpers that put text into a text view with a strikethrough or underline span over the
 * whole string, or show a fallback when the text is missing.
 */
package app.ui.binding2;

import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;

import androidx.appcompat.widget.AppCompatTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextBindingsKt {

    public static final void setStrikethroughText(@NotNull AppCompatTextView view, @Nullable String text) {
        // A null text leaves whatever the view showed before; the same holds for the underline
        // helper.
        if (text != null) {
            SpannableString spannable = new SpannableString(text);
            spannable.setSpan(new StrikethroughSpan(), 0, spannable.length(), 0);
            view.setText(spannable);
        }

    }

    public static final void setUnderlineText(@NotNull AppCompatTextView view, @Nullable String text) {
        if (text != null) {
            SpannableString spannable = new SpannableString(text);
            spannable.setSpan(new UnderlineSpan(), 0, spannable.length(), 33);
            view.setText(spannable);
        }

    }

    public static final void setTextOrDefault(@NotNull AppCompatTextView view, @Nullable String text, @NotNull String defaultText) {
        String shown;
        // Example: null or "" shows defaultText, while " " is not empty and is shown as is.
        if (text != null && text.length() != 0) {
            shown = text;
        } else {
            shown = defaultText;
        }

        view.setText(shown);
    }
}
