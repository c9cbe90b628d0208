/*
 * Each get() pulls a Gson from its provider, null-checks the module and the Gson, and wraps that
 * Gson in a new ApiErrorMapper; nothing is cached.
 */
package app.di.data;

import app.api.error.ApiErrorMapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Supplies an ApiErrorMapper built on the shared Gson.
 */
public final class ApiErrorMapperProvider implements Factory {

    public final DataModule module;

    public final Provider<Gson> gsonProvider;

    public ApiErrorMapperProvider(DataModule module, Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        Gson gson = gsonProvider.get();
        // The module holds no state; this check only fails fast when no module was supplied.
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(gson, "gson");
        return new ApiErrorMapper(gson);
    }
}
