/*
 * Final options class whose overrides return their result cast to AppRequestOptions, mostly by
 * forwarding to the superclass. The encode and decode setters h, i and m build on u, storing their
 * argument under option keys read from static fields, and z routes through A. o sets the inherited
 * z flag on this instance and returns it, while clone and applyOptions are the typed entry points
 * for copying and for merging another options object.
 */
package app.model;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.util.Objects;

public final class AppRequestOptions extends b.d.a.q.e_2 implements Cloneable {

    @NonNull
    @Override
    public b.d.a.q.a E(boolean enabled) {
        return (AppRequestOptions) super.E(enabled);
    }

    @NonNull
    @Override
    public b.d.a.q.a o() {
        // No superclass call: the flag changes in place and this very instance is returned, unlike
        // the forwarding methods around it.
        z = true;
        return this;
    }

    @NonNull
    @SuppressLint("CheckResult")
    @Override
    public b.d.a.q.a f() {
        return (AppRequestOptions) super.f();
    }

    @NonNull
    @SuppressLint("CheckResult")
    @Override
    public b.d.a.q.a b() {
        return (AppRequestOptions) super.b();
    }

    @NonNull
    @SuppressLint("CheckResult")
    @Override
    public b.d.a.q.a c_5() {
        return (AppRequestOptions) super.c_5();
    }

    @NonNull
    @Override
    public b.d.a.q.a x(float sizeMultiplier) {
        return (AppRequestOptions) super.x(sizeMultiplier);
    }

    @NonNull
    @Override
    public b.d.a.q.a p(int width, int height) {
        return (AppRequestOptions) super.p(width, height);
    }

    @NonNull
    @Override
    public b.d.a.q.a q(int resourceId) {
        return (AppRequestOptions) super.q(resourceId);
    }

    @NonNull
    @Override
    public b.d.a.q.a j(int resourceId) {
        return (AppRequestOptions) super.j(resourceId);
    }

    @NonNull
    @Override
    public b.d.a.q.a l(int value) {
        return (AppRequestOptions) super.l(value);
    }

    @NonNull
    @Override
    public b.d.a.q.a r(@NonNull Priority priority) {
        return (AppRequestOptions) super.r(priority);
    }

    @NonNull
    @Override
    public b.d.a.q.a y(boolean enabled) {
        return (AppRequestOptions) super.y(enabled);
    }

    @NonNull
    @Override
    public b.d.a.q.a u(@NonNull b.d.a.m.h_2 option, @NonNull Object value) {
        return (AppRequestOptions) super.u(option, value);
    }

    @NonNull
    @Override
    public b.d.a.q.a w(@NonNull b.d.a.m.g_2 transformation) {
        return (AppRequestOptions) super.w(transformation);
    }

    @NonNull
    @Override
    public b.d.a.q.a d(@NonNull Class resourceClass) {
        return (AppRequestOptions) super.d(resourceClass);
    }

    @NonNull
    @Override
    public b.d.a.q.a e(@NonNull b.d.a.m.n.i_2 diskCacheStrategy) {
        return (AppRequestOptions) super.e(diskCacheStrategy);
    }

    @NonNull
    @Override
    public b.d.a.q.a g(@NonNull DownsampleStrategy strategy) {
        return (AppRequestOptions) super.g(strategy);
    }

    @NonNull
    @Override
    public b.d.a.q.a h(@NonNull Bitmap.CompressFormat format) {
        // The key is read into a local before the null check; a null format then throws
        // NullPointerException with the message Argument must not be null and nothing is stored.
        b.d.a.m.h_2 option = b.d.a.m.p.c.c_2.b_5;
        Objects.requireNonNull(format, "Argument must not be null");
        return (AppRequestOptions) u(option, format);
    }

    @NonNull
    @Override
    public b.d.a.q.a i(int value) {
        // The int is boxed to an Integer to fit u's Object parameter; no range check is made here.
        return (AppRequestOptions) u(b.d.a.m.p.c.c_2.a, value);
    }

    @NonNull
    @Override
    public b.d.a.q.a m(@NonNull DecodeFormat format) {
        Objects.requireNonNull(format, "Argument must not be null");
        // The cast applies to the second u's result, since method calls bind tighter than a cast;
        // the same format is stored under two keys, one from k_2 and one from i_2.
        return (AppRequestOptions) u(b.d.a.m.p.c.k_2.a_4, format).u(b.d.a.m.p.g.i_2.a, format);
    }

    @NonNull
    @Override
    public b.d.a.q.a a(@NonNull b.d.a.q.a other) {
        return (AppRequestOptions) super.a(other);
    }

    @NonNull
    @Override
    public b.d.a.q.a z(@NonNull b.d.a.m.l_2 transformation) {
        return (AppRequestOptions) A(transformation, true);
    }

    @NonNull
    public AppRequestOptions applyOptions(@NonNull b.d.a.q.a<?> options) {
        // Typed counterpart of a: accepts options with any type argument and returns
        // AppRequestOptions, so callers merge without a cast.
        return (AppRequestOptions) super.a(options);
    }

    @NonNull
    @Override
    public Object clone() {
        // Calls super.c_5 directly, bypassing the c_5 override above; the cast throws
        // ClassCastException if that call returns another type.
        return (AppRequestOptions) super.c_5();
    }

}
