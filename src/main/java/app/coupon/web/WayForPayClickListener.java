/*
 * Click handler that closes the held WayForPayWebView whenever the view it is attached to is
 * tapped.
 */
package app.coupon.web;

import android.view.View;

import ua.com.wl.presentation.screens.web_view.WayForPayWebView;

public final class WayForPayClickListener implements View.OnClickListener {
    public final WayForPayWebView webView;

    public WayForPayClickListener(WayForPayWebView webView) {
        this.webView = webView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WayForPayWebView webView = this.webView;
        webView.closeWebView();
    }
}
