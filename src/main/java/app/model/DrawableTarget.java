package app.model;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Glide target that sends results to optional callbacks instead of drawing into a view.
 */
public final class DrawableTarget extends b.d.a.q.h.a {
    public final h.s.a.l_2<Drawable, h.m_2> onLoad;
    public final h.s.a.p<Drawable, b.d.a.q.i.d_2<? super Drawable>, h.m_2> onResourceReady;

    public DrawableTarget(@Nullable h.s.a.l_2<? super Drawable, h.m_2> onLoad, @Nullable h.s.a.p<? super Drawable, ? super b.d.a.q.i.d_2<? super Drawable>, h.m_2> onResourceReady) {
        // MIN_VALUE for both sizes asks Glide for the original image size.
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.onLoad = (h.s.a.l_2<Drawable, h.m_2>) onLoad;
        this.onResourceReady = (h.s.a.p<Drawable, b.d.a.q.i.d_2<? super Drawable>, h.m_2>) (h.s.a.p) onResourceReady;
    }

    @Override
    public void c(@NonNull Object obj, b.d.a.q.i.d_2 transition) {
        Drawable drawable = (Drawable) obj;
        Intrinsics.checkNotNullParameter(drawable, "resource");
        h.s.a.p callback = this.onResourceReady;
        if (callback != null) {
            callback.invoke(drawable, transition);
        }
    }

    @Override
    public void g(Drawable drawable) {
        h.s.a.l_2<Drawable, h.m_2> callback = this.onLoad;
        if (callback != null) {
            callback.invoke(drawable);
        }
    }
}
