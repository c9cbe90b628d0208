/*
 * Dagger factory that constructs a new Configurator from the injected Context each time get()
 * runs, so nothing is cached. The AppModule contributes no data and is only null-checked, and a
 * null module or null context throws before the Configurator constructor is reached.
 */
package app.di.data;

import android.content.Context;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.data.properties.Configurator;

public final class ConfiguratorProvider implements Factory<Configurator> {
    public final AppModule module;
    public final Provider<Context> contextProvider;

    public ConfiguratorProvider(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Configurator get() {
        AppModule module = this.module;
        Context context = contextProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(context, "context");
        return new Configurator(context);
    }
}
