/*
 * Handles a tap on a video thumbnail in HtmlAdapter by passing the normalised video URL it was
 * built with to the adapter's listener.
 */
package app.ui.adapters;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class VideoClickListener implements View.OnClickListener {
    public final HtmlAdapter adapter;
    public final String videoUrl;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HtmlAdapter adapter = this.adapter;
        String videoUrl = this.videoUrl;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(videoUrl, "$videoUrl");
        // Looked up on each click, so a listener set after binding is used, and while it is null
        // the tap is ignored.
        HtmlAdapter.OnLinkClickListener onLinkClickListener = adapter.listener;
        if (onLinkClickListener != null) {
            onLinkClickListener.onLinkClick(videoUrl);
        }
    }

    public VideoClickListener(HtmlAdapter htmlAdapter, String str) {
        this.adapter = htmlAdapter;
        this.videoUrl = str;
    }
}
