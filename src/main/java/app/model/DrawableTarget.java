/*
 * Adapts Glide's target callbacks to two optional function callbacks. A ready resource and its
 * transition go to onResourceReady, while the placeholder, the error drawable and a cleared load's
 * drawable all go to onLoad. Either callback may be null, and then its events are dropped.
 */
package app.model;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableTarget extends CustomTarget<Drawable> {
    public final Function1<Drawable, Unit> onLoad;
    public final Function2<Drawable, Transition<? super Drawable>, Unit> onResourceReady;

    public DrawableTarget(@Nullable Function1<? super Drawable, Unit> onLoad, @Nullable Function2<? super Drawable, ? super Transition<? super Drawable>, Unit> onResourceReady) {
        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL for both width and height, so the image is
        // requested at its own size rather than at a view's size.
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        // The casts drop the wildcard parameter types so the stored callbacks can be invoked with
        // a Drawable directly.
        this.onLoad = (Function1<Drawable, Unit>) onLoad;
        this.onResourceReady = (Function2<Drawable, Transition<? super Drawable>, Unit>) (Function2) onResourceReady;
    }

    @Override
    public void onResourceReady(@NonNull Drawable drawable, Transition<? super Drawable> transition) {
        Intrinsics.checkNotNullParameter(drawable, "resource");
        Function2 callback = this.onResourceReady;
        if (callback != null) {
            callback.invoke(drawable, transition);
        }
    }

    // The placeholder and the error drawable go to onLoad as a cleared load's drawable does.
    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        onLoadCleared(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        onLoadCleared(errorDrawable);
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        Function1<Drawable, Unit> callback = this.onLoad;
        if (callback != null) {
            callback.invoke(drawable);
        }
    }
}
