package app.di.data;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Builds a ChuckerInterceptor from the application context on every get().
 */
public final class ChuckerInterceptorProvider implements Factory {

    public final CacheModule module;

    public final Provider<Context> contextProvider;

    public ChuckerInterceptorProvider(CacheModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the context is passed; the remaining arguments keep their defaults.
        return new ChuckerInterceptor(context);
    }
}
