/*
 * Activity that hosts a WayForPay payment form in a WebView. startForResult launches it with an id
 * and a payload, and onCreate loads a bundled HTML page; once that page finishes, the payload is
 * passed to the page's JavaScript pay function. Navigation inside the page stays in the same
 * WebView, and a progress bar and the toolbar title follow the page. Closing through back or
 * closeWebView returns RESULT_OK carrying the original id. The web view is paused, resumed, saved
 * and restored along with the activity lifecycle.
 */
package ua.com.wl.presentation.screens.web_view;

import app.extensions.AppExtensions;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;


import kotlin.jvm.internal.Intrinsics;

import io.uployal.barleyandhops.R;

import app.coupon.web.WayForPayClickListener;
import app.toolbar.ToolbarActivity;

public final class WayForPayWebView extends ToolbarActivity {
    public static final int DEFAULT_ID = 0;
    /**
     * The view fields are null until onCreate looks them up, and every later use checks for null
     * and throws UninitializedPropertyAccessException rather than a NullPointerException.
     */
    public Toolbar toolbar;
    public WebView webView;
    public ProgressBar progressBar;

    /**
     * Launches this activity from a fragment with request code 120. The id extra is echoed back in
     * the result intent, and data becomes the argument passed to pay.
     */
    public static final void startForResult(Fragment fragment, int id, String data) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(data, "data");
        Intent intent = new Intent(fragment.requireActivity(), WayForPayWebView.class);
        intent.putExtra("id", id);
        intent.putExtra("payload", data);
        fragment.startActivityForResult(intent, 120);
    }

    /**
     * Shuts the web view down before finishing: loading stops, timers pause, the cache is cleared
     * and the view destroyed. The result is then set to RESULT_OK (-1) with the launch id, or 0 if
     * the intent had none.
     */
    public final void closeWebView() {
        WebView webView = this.webView;
        if (webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        webView.stopLoading();
        webView.onPause();
        webView.pauseTimers();
        WebView webView2 = this.webView;
        if (webView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        webView2.clearCache(true);
        webView2.destroy();
        Intent intent = new Intent();
        intent.putExtra("id", getIntent().getIntExtra("id", 0));
        setResult(-1, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        WebView webView = this.webView;
        if (webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        // Back first walks the page history, and only when there is nothing to go back to does it
        // close the screen and deliver the result.
        if (webView.canGoBack()) {
            WebView webView2 = this.webView;
            if (webView2 != null) {
                webView2.goBack();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
        }
        closeWebView();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_web_view);
        View findViewById = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.toolbar)");
        Toolbar toolbar = (Toolbar) findViewById;
        this.toolbar = toolbar;
        View findViewById2 = findViewById(R.id.web_view);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.web_view)");
        this.webView = (WebView) findViewById2;
        View findViewById3 = findViewById(R.id.progress_bar);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.progress_bar)");
        this.progressBar = (ProgressBar) findViewById3;
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        // The toolbar is given the back drawable and a WayForPayClickListener built around this
        // activity.
        ToolbarActivity.setupToolbar(this, toolbar2, true, false, false, true, false, R.drawable.ic_nav_back, null, 0, null, null, new WayForPayClickListener(this));
        WebView webView = this.webView;
        if (webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        // JavaScript must stay on, because the payment step is started by evaluating pay() in the
        // page.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDisplayZoomControls(true);
        settings.setBuiltInZoomControls(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 1 is View.LAYER_TYPE_SOFTWARE, so the page is drawn without hardware acceleration, and
        // the 0 on the next line is SCROLLBARS_INSIDE_OVERLAY.
        webView.setLayerType(1, null);
        webView.setScrollBarStyle(0);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView2, String url) {
                // Only the bundled payment page triggers the call, so pages reached later, or a
                // null view, make this a no-op.
                if (!Intrinsics.areEqual(url, "file:///android_asset/wfp/way-for-pay.html") || webView2 == null) {
                    return;
                }
                // Once the local payment page has loaded, hand the payload to its pay() function.
                String stringExtra = WayForPayWebView.this.getIntent().getStringExtra("payload");
                // The payload is put into the script text as is, so it must already be a
                // JavaScript expression: a payload of {"a":1} yields javascript:pay({"a":1}), and
                // a missing extra yields pay(null).
                StringBuilder script = new StringBuilder("javascript:pay(");
                script.append((Object) stringExtra);
                script.append(')');
                webView2.evaluateJavascript(script.toString(), null);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView2, WebResourceRequest webResourceRequest) {
                Uri url;
                // Every request with a URL is loaded in this same WebView and reported as handled,
                // so links never leave the activity; only a null request or URL falls back to the
                // default handling.
                String uri = (webResourceRequest == null || (url = webResourceRequest.getUrl()) == null) ? null : url.toString();
                if (uri == null) {
                    return super.shouldOverrideUrlLoading(webView2, webResourceRequest);
                }
                if (webView2 != null) {
                    webView2.loadUrl(uri);
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView2, int newProgress) {
                super.onProgressChanged(webView2, newProgress);
                // At 100 the bar is hidden; below that it is shown and set to the value, so a
                // progress of 40 shows the bar at 40.
                if (newProgress >= 100) {
                    ProgressBar progressBar = WayForPayWebView.this.progressBar;
                    if (progressBar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                        throw null;
                    }
                    AppExtensions.hide(progressBar);
                    return;
                }
                ProgressBar progressBar2 = WayForPayWebView.this.progressBar;
                if (progressBar2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                    throw null;
                }
                AppExtensions.show(progressBar2);
                ProgressBar progressBar3 = WayForPayWebView.this.progressBar;
                if (progressBar3 != null) {
                    progressBar3.setProgress(newProgress);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                    throw null;
                }
            }

            @Override
            public void onReceivedTitle(WebView webView2, String title) {
                super.onReceivedTitle(webView2, title);
                Toolbar toolbar3 = WayForPayWebView.this.toolbar;
                if (toolbar3 != null) {
                    // The toolbar title mirrors the title of whichever page is loaded.
                    toolbar3.setTitle(title);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            }
        });
        // Cookies, including third-party cookies for this WebView, are accepted before the first
        // load, and setAcceptCookie applies to the whole app process.
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager cookieManager = CookieManager.getInstance();
        WebView webView2 = this.webView;
        if (webView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        cookieManager.setAcceptThirdPartyCookies(webView2, true);
        WebView webView3 = this.webView;
        if (webView3 != null) {
            // Loading this exact asset URL is what later matches the check in onPageFinished.
            webView3.loadUrl("file:///android_asset/wfp/way-for-pay.html");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
    }

    @Override
    public void onDestroy() {
        // Releases the WebView after the activity is destroyed, clearing its cache first.
        super.onDestroy();
        WebView webView = this.webView;
        if (webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        webView.clearCache(true);
        webView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        WebView webView = this.webView;
        if (webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        // pauseTimers acts on every WebView in the process, so onResume must call resumeTimers to
        // undo it.
        webView.stopLoading();
        webView.onPause();
        webView.pauseTimers();
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "savedInstanceState");
        super.onRestoreInstanceState(bundle);
        WebView webView = this.webView;
        if (webView != null) {
            webView.restoreState(bundle);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        WebView webView = this.webView;
        if (webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        webView.onResume();
        webView.resumeTimers();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        WebView webView = this.webView;
        if (webView != null) {
            // saveState stores the back/forward list in the bundle for onRestoreInstanceState.
            webView.saveState(bundle);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
    }
}
