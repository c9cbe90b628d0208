/*
 * Each get() fetches the auth interceptor, the logging interceptor, the logging flag and an extra
 * interceptor, null-checks them and the module, and builds an OkHttpClient with fixed timeouts,
 * redirects turned off and interceptors added in a set order.
 */
package app.di.data;

import app.auth.AuthInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientProvider implements Factory {

    public final DataModule module;
    public final Provider<AuthInterceptor> authInterceptorProvider;
    public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    public final Provider<Boolean> loggingEnabledProvider;
    public final Provider<Interceptor> extraInterceptorProvider;

    public OkHttpClientProvider(DataModule module,
                                Provider<AuthInterceptor> authInterceptorProvider,
                                Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
                                Provider<Boolean> loggingEnabledProvider, Provider<Interceptor> extraInterceptorProvider) {
        this.module = module;
        this.authInterceptorProvider = authInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.loggingEnabledProvider = loggingEnabledProvider;
        this.extraInterceptorProvider = extraInterceptorProvider;
    }

    @Override
    public Object get() {
        // All four providers are called before any check, so the extra interceptor is fetched, and
        // must be non-null, even when logging is off and it is never added.
        AuthInterceptor authInterceptor = authInterceptorProvider.get();
        HttpLoggingInterceptor loggingInterceptor = loggingInterceptorProvider.get();
        boolean isLoggingEnabled = loggingEnabledProvider.get().booleanValue();
        Interceptor extraInterceptor = extraInterceptorProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(authInterceptor, "authInterceptor");
        Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
        Intrinsics.checkNotNullParameter(extraInterceptor, "interceptor");
        TimeUnit unit = TimeUnit.SECONDS;
        // Both timeouts are 10 seconds: callTimeout bounds the whole call, connectTimeout only the
        // connect. With both redirect flags false, 3xx responses reach the caller as they are.
        // Application interceptors run in the order added, so a request passes auth first and
        // logging second, and logging sees it as the auth interceptor passes it on.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .callTimeout(10L, unit)
                .connectTimeout(10L, unit)
                .followRedirects(false)
                .followSslRedirects(false)
                .addInterceptor(authInterceptor)
                .addInterceptor(loggingInterceptor);
        // The extra interceptor is only added while logging is enabled
        if (isLoggingEnabled) {
            // Added last, it runs after logging on the way out.
            builder.addInterceptor(extraInterceptor);
        }
        return builder.build();
    }
}
