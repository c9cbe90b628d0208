/*
 * Sets up a Glide builder when the framework calls the override: it builds one options chain that
 * prefers ARGB_8888 decoding, a downsample strategy and PNG output, stores an object made from it
 * on the builder, and sets two cache sizes.
 */
package ua.com.wl.utils;

import android.content.Context;
import android.graphics.Bitmap;

import b.d.a.d_2;
import b.d.a.m.n.a0.g_2;
import b.d.a.m.n.a0.h_2;
import b.d.a.m.n.i_2;
import b.d.a.o.a;
import b.d.a.q.e_2;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class GlideAppModule extends a {
    @Override
    public void a(Context context, d_2 builder) {
        // ARGB_8888 uses four bytes per pixel and PNG is lossless, so images favour quality over
        // memory. Each chained result is cast back to e_2 so the next call in the chain compiles.
        e_2 downsample = (e_2) ((e_2) ((e_2) ((e_2) new e_2().u(b.d.a.m.p.g.i_2.b_5, Boolean.TRUE)).f()
                .m(DecodeFormat.PREFER_ARGB_8888).g(DownsampleStrategy.c).h(Bitmap.CompressFormat.PNG)).i(100)).e(i_2.c);
        // The cache sizes below are byte counts in binary megabytes, for example 250 × 1024 × 1024
        // = 262144000.
        builder.m = new b.d.a.e_2(builder, downsample);
        // 250 MB disk cache
        builder.i = new g_2(context, 262144000L);
        // 50 MB memory cache
        builder.f = new h_2(52428800L);
    }
}
