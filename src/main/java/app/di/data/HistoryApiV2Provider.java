/*
 * Dagger factory that supplies a NotificationApi implemented by the injected Retrofit. Every get()
 * asks the provider for Retrofit and calls create afresh, so repeated calls give distinct proxy
 * objects that share that Retrofit's configuration, and the RetrofitModule is only checked for
 * null.
 */
package app.di.data;

import app.api.NotificationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class HistoryApiV2Provider implements Factory<NotificationApi> {
    public final RetrofitModule module;
    public final Provider<Retrofit> clientProvider;

    public HistoryApiV2Provider(RetrofitModule module, Provider<Retrofit> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public NotificationApi get() {
        // Creates the service from the Retrofit instance
        Retrofit retrofit = clientProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        NotificationApi api = retrofit.create(NotificationApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(HistoryApiV2::class.java)");
        return api;
    }
}
