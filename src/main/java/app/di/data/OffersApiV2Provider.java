/*
 * Dagger factory that builds an OffersApi from the injected Retrofit. get() pulls Retrofit from
 * its provider, requires both it and the RetrofitModule to be non-null, calls create and rejects a
 * null result, so every successful call returns a newly created proxy.
 */
package app.di.data;

import app.api.OffersApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class OffersApiV2Provider implements Factory<OffersApi> {
    public final RetrofitModule module;
    public final Provider<Retrofit> clientProvider;

    public OffersApiV2Provider(RetrofitModule module, Provider<Retrofit> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public OffersApi get() {
        // Creates the service from the Retrofit instance
        Retrofit retrofit = clientProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        OffersApi api = retrofit.create(OffersApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(OffersApiV2::class.java)");
        return api;
    }
}
