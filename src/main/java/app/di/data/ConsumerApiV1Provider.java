/*
 * Dagger factory that yields a FeedbackApi generated by the injected Retrofit. Retrofit is pulled
 * from its provider on every get() and create runs each time, so no implementation is kept here.
 */
package app.di.data;

import app.api.FeedbackApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ConsumerApiV1Provider implements Factory<FeedbackApi> {
    public final RetrofitModule module;
    public final Provider<Retrofit> clientProvider;

    public ConsumerApiV1Provider(RetrofitModule module, Provider<Retrofit> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public FeedbackApi get() {
        // Creates the service from the Retrofit instance
        Retrofit retrofit = clientProvider.get();
        // Runs after Retrofit is fetched, so the provider is still invoked even when the module is
        // null.
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        FeedbackApi api = retrofit.create(FeedbackApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(ConsumerApiV1::class.java)");
        return api;
    }
}
