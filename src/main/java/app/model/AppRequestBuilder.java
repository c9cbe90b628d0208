/*
 * Builder subclass that re-declares its base class's chaining methods so each forwards to the
 * inherited version and casts the result to AppRequestBuilder. Methods returning
 * AppRequestBuilder<TranscodeType> let callers keep chaining with the type argument intact, while
 * the rest keep the base return types they override. Each cast succeeds only when the inherited
 * call returns an instance of this class; anything else raises ClassCastException at the call. A
 * few skip the superclass version: o sets the inherited flag z itself, L goes through M, z through
 * A, and clone through c_5.
 */
package app.model;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

    public class AppRequestBuilder<TranscodeType>
        extends b.d.a.h_2 implements Cloneable {
        /**
         * All four arguments go unchanged to the superclass constructor; the raw Class parameter
         * means nothing here ties transcodeClass to TranscodeType.
         */
        public AppRequestBuilder(
                @NonNull b.d.a.c_2 glide,
                @NonNull b.d.a.i_2 requestManager,
                @NonNull Class transcodeClass,
                @NonNull Context context) {
            super(glide, requestManager, transcodeClass, context);
        }

        @NonNull
        @SuppressLint("CheckResult")
        @SuppressWarnings("unchecked")
        @Override
        public AppRequestBuilder<TranscodeType> c_5() {
            // The generic cast is unchecked: at run time only the raw class is verified, so
            // TranscodeType rests on the caller's declaration.
            return (AppRequestBuilder<TranscodeType>) super.c_5();
        }

        @NonNull
        @SuppressLint("CheckResult")
        @SuppressWarnings("unchecked")
        @Override
        public AppRequestBuilder<TranscodeType> q(int resourceId) {
            return (AppRequestBuilder<TranscodeType>) super.q(resourceId);
        }

        @NonNull
        @SuppressLint("CheckResult")
        @SuppressWarnings("unchecked")
        @Override
        public AppRequestBuilder<TranscodeType> j(int resourceId) {
            return (AppRequestBuilder<TranscodeType>) super.j(resourceId);
        }

        @NonNull
        @SuppressLint("CheckResult")
        @SuppressWarnings("unchecked")
        @Override
        public AppRequestBuilder<TranscodeType> l(int value) {
            return (AppRequestBuilder<TranscodeType>) super.l(value);
        }

        @NonNull
        @SuppressLint("CheckResult")
        @SuppressWarnings("unchecked")
        public AppRequestBuilder<TranscodeType> setPriority(@NonNull Priority priority) {
            // Named form of the inherited r that returns the generic builder type, so a call stays
            // in a typed chain; the r override below returns the base type instead.
            return (AppRequestBuilder<TranscodeType>) super.r(priority);
        }
    
        @NonNull
        @SuppressWarnings("unchecked")
        @Override
        public AppRequestBuilder<TranscodeType> w(@NonNull b.d.a.m.g_2 transformation) {
            return (AppRequestBuilder<TranscodeType>) super.w(transformation);
        }

        @NonNull
        @SuppressLint("CheckResult")
        @SuppressWarnings("unchecked")
        public AppRequestBuilder<TranscodeType> setThumbnailScale(float sizeMultiplier) {
            // Named form of the inherited P with the same sizeMultiplier, returning the generic
            // builder type unlike the P override below.
            return (AppRequestBuilder<TranscodeType>) super.P(sizeMultiplier);
        }

        @NonNull
        @SuppressLint("CheckResult")
        @SuppressWarnings("unchecked")
        public AppRequestBuilder<TranscodeType> Q(
                @NonNull b.d.a.j_2<?, ? super TranscodeType> transitionOptions) {
            return (AppRequestBuilder<TranscodeType>) super.Q(transitionOptions);
        }

        @NonNull
        @Override
        public b.d.a.q.a E(boolean enabled) {
            // Raw cast returned through the base type, so callers lose TranscodeType and must cast
            // again to keep a typed chain.
            return (AppRequestBuilder) super.E(enabled);
        }

        @NonNull
        @Override
        public b.d.a.h_2 F(@NonNull b.d.a.q.d_2 value) {
            return (AppRequestBuilder) super.F(value);
        }

        @NonNull
        @Override
        public b.d.a.h_2 G_2(@NonNull b.d.a.q.a options) {
            return (AppRequestBuilder) super.G_2(options);
        }

        @NonNull
        @Override
        public b.d.a.h_2 L(Object model) {
            // Calls M on this object rather than super.L, so any subclass override of M also
            // governs L.
            return (AppRequestBuilder) M(model);
        }

        @NonNull
        @Override
        public b.d.a.h_2 P(float sizeMultiplier) {
            return (AppRequestBuilder) super.P(sizeMultiplier);
        }

        @NonNull
        @Override
        public b.d.a.q.a a(@NonNull b.d.a.q.a options) {
            // Forwards to the inherited G_2 rather than the inherited a, so a and G_2 give the
            // same result for the same options here.
            return (AppRequestBuilder) super.G_2(options);
        }

        @NonNull
        @Override
        public b.d.a.q.a d(@NonNull Class resourceClass) {
            return (AppRequestBuilder) super.d(resourceClass);
        }

        @NonNull
        @Override
        public b.d.a.q.a e(@NonNull b.d.a.m.n.i_2 diskCacheStrategy) {
            return (AppRequestBuilder) super.e(diskCacheStrategy);
        }

        @NonNull
        @Override
        public b.d.a.q.a f() {
            return (AppRequestBuilder) super.f();
        }

        @NonNull
        @Override
        public b.d.a.q.a g(@NonNull DownsampleStrategy strategy) {
            return (AppRequestBuilder) super.g(strategy);
        }

        @NonNull
        @Override
        public b.d.a.q.a o() {
            // Sets the inherited z flag in place and returns this same instance without a
            // superclass call, so every holder of this builder sees the change.
            z = true;
            return this;
        }

        @NonNull
        @Override
        public b.d.a.q.a p(int width, int height) {
            return (AppRequestBuilder) super.p(width, height);
        }

        @NonNull
        @Override
        public b.d.a.q.a r(@NonNull Priority priority) {
            return (AppRequestBuilder) super.r(priority);
        }

        @NonNull
        @Override
        public b.d.a.q.a u(@NonNull b.d.a.m.h_2 option, @NonNull Object value) {
            return (AppRequestBuilder) super.u(option, value);
        }

        @NonNull
        @Override
        public b.d.a.q.a x(float sizeMultiplier) {
            return (AppRequestBuilder) super.x(sizeMultiplier);
        }

        @NonNull
        @Override
        public b.d.a.q.a y(boolean enabled) {
            return (AppRequestBuilder) super.y(enabled);
        }

        @NonNull
        @Override
        public b.d.a.q.a z(@NonNull b.d.a.m.l_2 transformation) {
            return (AppRequestBuilder) A(transformation, true);
        }

        @NonNull
        @Override
        public Object clone() {
            // Goes through the c_5 override above, so the ClassCastException rule for that cast
            // applies to clone as well.
            return c_5();
        }
    }
