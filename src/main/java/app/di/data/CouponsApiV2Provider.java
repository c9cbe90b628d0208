/*
 * Dagger factory that returns a CouponApi built by Retrofit.create on the injected Retrofit. A
 * null Retrofit, a null RetrofitModule or a null create result each makes get() throw, so callers
 * receive either a proxy or an exception.
 */
package app.di.data;

import app.api.CouponApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class CouponsApiV2Provider implements Factory<CouponApi> {
    public final RetrofitModule module;
    public final Provider<Retrofit> clientProvider;

    public CouponsApiV2Provider(RetrofitModule module, Provider<Retrofit> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public CouponApi get() {
        // Creates the service from the Retrofit instance
        Retrofit retrofit = clientProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // create throws if CouponApi is not a valid Retrofit service interface.
        CouponApi api = retrofit.create(CouponApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(CouponsApiV2::class.java)");
        return api;
    }
}
