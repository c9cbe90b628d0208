/*
 * Dagger factory that creates a NewsViewApi from the injected Retrofit. get() fetches Retrofit,
 * null-checks it and the RetrofitModule, then calls create, and nothing is stored between calls.
 */
package app.di.data;

import app.api.NewsViewApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class NewsFeedApiV1Provider implements Factory<NewsViewApi> {
    public final RetrofitModule module;
    public final Provider<Retrofit> clientProvider;

    public NewsFeedApiV1Provider(RetrofitModule module, Provider<Retrofit> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public NewsViewApi get() {
        // Creates the service from the Retrofit instance
        Retrofit retrofit = clientProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        NewsViewApi api = retrofit.create(NewsViewApi.class);
        // Makes a null result from create fail here rather than later at the first request.
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(NewsFeedApiV1::class.java)");
        return api;
    }
}
