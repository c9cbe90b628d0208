/*
 * Dagger factory that builds a new AppPreferences from the injected Context on every get() call,
 * with no caching. The ApiModule is only null-checked, and a null module or a null context makes
 * get() throw before any preferences object is constructed.
 */
package app.di.data;

import android.content.Context;

import app.prefs.AppPreferences;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class AppPreferencesProvider implements Factory<AppPreferences> {
    public final ApiModule module;
    public final Provider<Context> contextProvider;

    public AppPreferencesProvider(ApiModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppPreferences get() {
        ApiModule module = this.module;
        Context context = contextProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(context, "context");
        return new AppPreferences(context);
    }
}
