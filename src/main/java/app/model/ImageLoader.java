package app.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import io.uployal.barleyandhops.R;

import java.util.Properties;

import kotlin.text.StringsKt__IndentKt;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.utils.ImageUtilsKt$loadImage$1;
import ua.com.wl.utils.ImageUtilsKt$loadImage$2;
import ua.com.wl.utils.ScaleType;

/**
 * Loads images through Glide with the app's defaults and a host prefix for relative paths.
 */
public final class ImageLoader {

    @Nullable
    public static final b.d.a.q.c_2 loadImage(@NonNull ImageView view, @Nullable String imageUrl, @Nullable Integer placeholderRes, @Nullable Integer defaultRes, @Nullable Integer errorRes, @Nullable ScaleType scaleType, @Nullable h.s.a.l_2<? super Drawable, h.m_2> onLoad, @Nullable h.s.a.p<? super Drawable, ? super b.d.a.q.i.d_2<? super Drawable>, h.m_2> onResourceReady) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Empty or null URLs skip Glide; the default image is set when given and null is returned
        // with no request.
        if (imageUrl == null || imageUrl.length() == 0) {
            if (defaultRes != null) {
                view.setImageResource(defaultRes);
            }
            return null;
        }
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        Intrinsics.checkNotNullParameter(context, "context");
        Properties properties = new Properties();
        // A missing or unreadable config file is ignored, leaving the host empty so URLs stay as
        // given.
        try {
            properties.load(context.getAssets().open("configurations.properties"));
        } catch (Exception e) {
        }

        String host = properties.getProperty("DLP_HOST_URL", "");
        // Adds the host only when the URL neither contains it nor starts with "http", e.g.
        // "/img/a.png" becomes host + "/img/a.png".
        if (!StringsKt__IndentKt.b(imageUrl, host, false, 2) && !StringsKt__IndentKt.D(imageUrl, "http", false, 2)) {
            imageUrl = Intrinsics.stringPlus(host, imageUrl);
        }
        Context context1 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "view.context");
        Intrinsics.checkNotNullParameter(context1, "context");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        AppRequestBuilder appRequestBuilder = (AppRequestBuilder) ((AppRequestBuilder) ((GlideRequestManager) b.d.a.c_2.d(context1)).asDrawable()).M(imageUrl);
        if (placeholderRes != null) {
            appRequestBuilder.j(placeholderRes.intValue());
        }
        if (defaultRes != null) {
            appRequestBuilder.l(defaultRes.intValue());
        }
        if (errorRes != null) {
            appRequestBuilder.q(errorRes.intValue());
        }
        // Normal priority, a quarter-size thumbnail first, and a cache key built from the full
        // URL.
        AppRequestBuilder prioritized = appRequestBuilder.V(Priority.NORMAL)
                .Y(0.25F)
                .w(new ImageUrlKey(imageUrl));
        b.d.a.j_2 transitionOptions = new b.d.a.m.p.e.c_2();
        // Cross-fade over 300 ms.
        transitionOptions.g = new b.d.a.q.i.a(300, false);
        AppRequestBuilder builder = prioritized.Q(transitionOptions);
        if (scaleType != null) {
            switch (scaleType) {
                case CENTER_CROP:
                    builder.B(DownsampleStrategy.c, new b.d.a.m.p.c.i_2());
                    break;
                case CENTER_INSIDE: {
                    b.d.a.q.a options = builder.B(DownsampleStrategy.b_5, new b.d.a.m.p.c.j_2());
                    // These two scale modes also set the options flag E, which center crop leaves
                    // as is.
                    options.E = true;
                    break;
                }
                case FIT_CENTER: {
                    b.d.a.q.a options = builder.B(DownsampleStrategy.a, new b.d.a.m.p.c.o());
                    options.E = true;
                    break;
                }
                default:
                    break;
            }
        }
        DrawableTarget target = new DrawableTarget(onLoad, onResourceReady);
        builder.K(target);
        // Returns the request held by the target so callers can clear or inspect it.
        return target.i;
    }

    /**
     * Each set mask bit replaces its argument: 4 placeholder, 8 default, 16 error, 32 scale type;
     * the view's own callbacks are always used.
     */
    public static b.d.a.q.c_2 loadImageOrDefault$default(ImageView imageView, String imageUrl, int placeholderRes, int defaultRes, int errorRes, ScaleType scaleType, int mask) {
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
        return loadImage(imageView, imageUrl, placeholder, fallback, errorRes, scaleType, new ImageUtilsKt$loadImage$1(imageView), new ImageUtilsKt$loadImage$2(imageView));
    }

    /**
     * Here a set bit 4, 8 or 16 selects the no-image drawable and a clear bit gives null, ignoring
     * the passed resource; 32, 64 and 128 drop the scale type and callbacks.
     */
    public static b.d.a.q.c_2 loadImageWithDefaults$default(ImageView imageView, String imageUrl, Integer placeholderRes, Integer defaultRes, Integer errorRes, ScaleType scaleType, h.s.a.l_2 onLoad, h.s.a.p onResourceReady, int mask) {
        Integer noImage = R.drawable.pic_no_image;
        Integer placeholder = (mask & 4) != 0 ? noImage : null;
        Integer fallback = (mask & 8) != 0 ? noImage : null;
        Integer error = (mask & 16) != 0 ? noImage : null;
        ScaleType scaleType2 = (mask & 32) != 0 ? null : scaleType;
        h.s.a.l_2 loadCallback = (mask & 64) != 0 ? null : onLoad;
        h.s.a.p readyCallback = (mask & 128) != 0 ? null : onResourceReady;
        return loadImage(imageView, imageUrl, placeholder, fallback, error, scaleType2, loadCallback, readyCallback);
    }
}
