/*
 * Creates a lenient Gson; get() delegates to the static provideGson, so any caller holding a
 * module gets the same configuration without a factory instance.
 */
package app.di.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class GsonProvider implements Factory {

    public final DataModule module;

    public GsonProvider(DataModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return provideGson(module);
    }

    public static Gson provideGson(DataModule instance) {
        Objects.requireNonNull(instance);
        // Lenient mode lets the parser accept some malformed JSON, such as unquoted names, instead
        // of failing.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Intrinsics.checkNotNullExpressionValue(gson, "GsonBuilder()\n          \u2026t()\n            .create()");
        return gson;
    }
}
