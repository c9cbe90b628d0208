/*
 * Builds the kind of Retrofit that AuthApiProvider and PromotionsApiProvider turn into services.
 * Each get() fetches Gson, Configurator and OkHttpClient, null-checks them and the module, then
 * builds a Retrofit from the configured host, that client and a Gson converter.
 */
package app.di.data;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import java.util.Objects;

import ua.com.wl.data.properties.Configurator;

public final class RetrofitProvider implements Factory {

    public final DataModule module;
    public final Provider<Gson> gsonProvider;
    public final Provider<Configurator> configuratorProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;

    public RetrofitProvider(
            DataModule module,
            Provider<Gson> gsonProvider,
            Provider<Configurator> configuratorProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.configuratorProvider = configuratorProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Object get() {
        Gson gson = gsonProvider.get();
        Configurator configurator = configuratorProvider.get();
        OkHttpClient okHttpClient = okHttpClientProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(configurator, "configurator");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        // The base URL is read under DLP_HOST_URL with an empty-string fallback argument; Retrofit
        // rejects a value that is not an http or https URL, and a base URL with a path must end in
        // a slash. Requests go through the injected client, so its timeouts and interceptors apply
        // to every call.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(configurator.getString("DLP_HOST_URL", ""))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Builder()\n            .b\u2026on))\n            .build()");
        return retrofit;
    }
}
