/*
 * Creates an OkHttp logging interceptor whose level is fixed once, at creation, from a Boolean
 * provider: BODY when enabled, NONE otherwise.
 */
package app.di.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Objects;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorProvider implements Factory {

    public final DataModule module;
    public final Provider<Boolean> loggingEnabledProvider;

    public LoggingInterceptorProvider(DataModule module,
                                      Provider<Boolean> loggingEnabledProvider) {
        this.module = module;
        this.loggingEnabledProvider = loggingEnabledProvider;
    }

    @Override
    public Object get() {
        // Unboxing throws NullPointerException if the provider yields null.
        boolean isLoggingEnabled = loggingEnabledProvider.get().booleanValue();
        Objects.requireNonNull(module);
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY logs request and response lines, headers and bodies; NONE logs nothing, so the
        // interceptor can stay in the chain and stay silent.
        interceptor.setLevel(
                isLoggingEnabled ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }
}
