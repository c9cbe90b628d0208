/*
 * Dagger factory that returns the Application from its injected provider unchanged, after
 * null-checking it and the AppModule. Each get() asks the provider again, so the result is
 * whatever instance that provider yields, and nothing is wrapped or stored here.
 */
package app.di.data;

import android.app.Application;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationProvider implements Factory<Application> {
    public final AppModule module;
    public final Provider<Application> contextProvider;

    public ApplicationProvider(AppModule module, Provider<Application> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Application get() {
        AppModule module = this.module;
        Application application = contextProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(application, "application");
        return application;
    }
}
