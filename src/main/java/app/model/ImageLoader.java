/*
 * Loads an image for an ImageView through Glide with optional placeholder, fallback, error and
 * scale settings, and hands the results to callbacks instead of setting the view. loadImage
 * resolves the URL against a host read from the configurations.properties asset, builds a drawable
 * request and passes it to a DrawableTarget. The two $default methods fill in values from a bit
 * mask and then call loadImage.
 */
package app.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.transition.Transition;

import io.uployal.barleyandhops.R;

import java.io.InputStream;
import java.util.Properties;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.utils.DrawableSetter;
import ua.com.wl.utils.DrawableTransitionSetter;
import ua.com.wl.utils.ScaleType;

public final class ImageLoader {

    @Nullable
    public static final Request loadImage(@NonNull ImageView view, @Nullable String imageUrl, @Nullable Integer placeholderRes, @Nullable Integer defaultRes, @Nullable Integer errorRes, @Nullable ScaleType scaleType, @Nullable Function1<? super Drawable, Unit> onLoad, @Nullable Function2<? super Drawable, ? super Transition<? super Drawable>, Unit> onResourceReady) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A null or empty URL starts no request: defaultRes, if given, is set on the view at once
        // and null is returned, so callers must handle a null Request.
        if (imageUrl == null || imageUrl.length() == 0) {
            if (defaultRes != null) {
                view.setImageResource(defaultRes);
            }
            return null;
        }
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        Intrinsics.checkNotNullParameter(context, "context");
        // The asset is read on every call, and any failure is swallowed, which leaves host empty.
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open("configurations.properties")) {
            properties.load(in);
        } catch (Exception e) {
        }

        String host = properties.getProperty("DLP_HOST_URL", "");
        // A URL gets host prepended only when it neither contains host nor starts with http, so a
        // relative path such as img/a.png becomes host followed by img/a.png. With an empty host,
        // contains is true for every URL, so nothing is prepended.
        if (!StringsKt.contains(imageUrl, host, false) && !StringsKt.startsWith(imageUrl, "http", false)) {
            imageUrl = Intrinsics.stringPlus(host, imageUrl);
        }
        Context context1 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "view.context");
        Intrinsics.checkNotNullParameter(context1, "context");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        RequestBuilder<Drawable> requestBuilder = Glide.with(context1).asDrawable().load(imageUrl);
        if (placeholderRes != null) {
            requestBuilder = requestBuilder.placeholder(placeholderRes.intValue());
        }
        if (defaultRes != null) {
            requestBuilder = requestBuilder.fallback(defaultRes.intValue());
        }
        if (errorRes != null) {
            requestBuilder = requestBuilder.error(errorRes.intValue());
        }
        // A quarter-size thumbnail is loaded alongside the full image, and the URL string serves
        // as the signature that Glide folds into the cache key.
        RequestBuilder<Drawable> prioritized = requestBuilder.priority(Priority.NORMAL)
                .thumbnail(0.25F)
                .signature(new StringCacheKey(imageUrl));
        RequestBuilder<Drawable> builder = prioritized.transition(DrawableTransitionOptions.withCrossFade(300));
        // The optional transforms apply only to resource types that have such a transformation and
        // are skipped for the rest; a null scaleType adds no transform.
        if (scaleType != null) {
            switch (scaleType) {
                case CENTER_CROP:
                    builder = builder.optionalCenterCrop();
                    break;
                case CENTER_INSIDE: {
                    // These two scale modes are scale-only transforms, unlike center crop.
                    builder = builder.optionalCenterInside();
                    break;
                }
                case FIT_CENTER: {
                    builder = builder.optionalFitCenter();
                    break;
                }
                default:
                    break;
            }
        }
        DrawableTarget target = new DrawableTarget(onLoad, onResourceReady);
        builder.into(target);
        // This is the request Glide set on the target during into, which callers can keep to
        // inspect or clear the load.
        return target.getRequest();
    }

    public static Request loadImageOrDefault$default(ImageView imageView, String imageUrl, int placeholderRes, int defaultRes, int errorRes, ScaleType scaleType, int mask) {
        // Bits 4, 8 and 16 replace placeholderRes, defaultRes and errorRes with pic_no_image, and
        // bit 32 drops scaleType; for example, mask 12 keeps only errorRes and scaleType as
        // passed.
        if ((mask & 4) != 0) {
            placeholderRes = R.drawable.pic_no_image;
        }
        int placeholder = placeholderRes;
        if ((mask & 8) != 0) {
            defaultRes = R.drawable.pic_no_image;
        }
        int fallback = defaultRes;
        if ((mask & 16) != 0) {
            errorRes = R.drawable.pic_no_image;
        }
        if ((mask & 32) != 0) {
            scaleType = null;
        }
        Intrinsics.checkNotNullParameter(imageView, "view");
        return loadImage(imageView, imageUrl, placeholder, fallback, errorRes, scaleType, new DrawableSetter(imageView), new DrawableTransitionSetter(imageView));
    }

    public static Request loadImageWithDefaults$default(ImageView imageView, String imageUrl, Integer placeholderRes, Integer defaultRes, Integer errorRes, ScaleType scaleType, Function1 onLoad, Function2 onResourceReady, int mask) {
        Integer noImage = R.drawable.pic_no_image;
        // Here each resource comes from its mask bit alone: bit 4, 8 or 16 gives pic_no_image and
        // a clear bit gives null, whatever was passed, while bits 64 and 128 drop onLoad and
        // onResourceReady.
        Integer placeholder = (mask & 4) != 0 ? noImage : null;
        Integer fallback = (mask & 8) != 0 ? noImage : null;
        Integer error = (mask & 16) != 0 ? noImage : null;
        ScaleType scaleType2 = (mask & 32) != 0 ? null : scaleType;
        Function1 loadCallback = (mask & 64) != 0 ? null : onLoad;
        Function2 readyCallback = (mask & 128) != 0 ? null : onResourceReady;
        return loadImage(imageView, imageUrl, placeholder, fallback, error, scaleType2, loadCallback, readyCallback);
    }
}
