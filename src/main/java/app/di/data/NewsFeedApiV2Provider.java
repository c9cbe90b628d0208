/*
 * Dagger factory that exposes NewsApi as a Retrofit-generated proxy built from the injected
 * Retrofit. Each call to get() repeats the fetch and create steps, so callers get a new proxy each
 * time, configured by whatever Retrofit the provider returns, and the RetrofitModule holds no
 * data.
 */
package app.di.data;

import app.api.NewsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class NewsFeedApiV2Provider implements Factory<NewsApi> {
    public final RetrofitModule module;
    public final Provider<Retrofit> clientProvider;

    public NewsFeedApiV2Provider(RetrofitModule module, Provider<Retrofit> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public NewsApi get() {
        // Creates the service from the Retrofit instance
        Retrofit retrofit = clientProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        NewsApi api = retrofit.create(NewsApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(NewsFeedApiV2::class.java)");
        return api;
    }
}
