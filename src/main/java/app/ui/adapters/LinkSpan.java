/*
 * Stands in for a parsed URLSpan in HtmlAdapter text, so a tap passes the span's URL to the
 * adapter's listener; if no listener is set, the tap does nothing.
 */
package app.ui.adapters;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LinkSpan extends ClickableSpan {
    public final HtmlAdapter adapter;
    public final URLSpan span;

    public LinkSpan(HtmlAdapter htmlAdapter, URLSpan span) {
        super();
        this.adapter = htmlAdapter;
        this.span = span;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The listener is read at click time, so one set after binding still receives the tap.
        HtmlAdapter.OnLinkClickListener onLinkClickListener = this.adapter.listener;
        if (onLinkClickListener != null) {
            String url = this.span.getURL();
            Intrinsics.checkNotNullExpressionValue(url, "span.url");
            onLinkClickListener.onLinkClick(url);
        }
    }
}
