/*
 * Dagger factory that hands out an OfferViewApi generated by Retrofit.create on the injected
 * Retrofit, building a fresh proxy per get() with no cached state. The interface's own annotations
 * decide each request, and this class adds none.
 */
package app.di.data;

import app.api.OfferViewApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class OffersApiV1Provider implements Factory<OfferViewApi> {
    public final RetrofitModule module;
    public final Provider<Retrofit> clientProvider;

    public OffersApiV1Provider(RetrofitModule module, Provider<Retrofit> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public OfferViewApi get() {
        // Creates the service from the Retrofit instance
        Retrofit retrofit = clientProvider.get();
        // Checked after Retrofit is obtained, because the module supplies no values and only has
        // to be non-null.
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        OfferViewApi api = retrofit.create(OfferViewApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(OffersApiV1::class.java)");
        return api;
    }
}
