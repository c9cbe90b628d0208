package app.di.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Builds a b.e.a.a.a from the application context on every get().
 */
public final class CacheProvider implements Factory {

    public final CacheModule module;

    public final Provider<Context> contextProvider;

    public CacheProvider(CacheModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the context and 30 are passed; the four nulls leave the remaining arguments unset.
        return new b.e.a.a.a(context, null, null, null, null, 30);
    }
}
