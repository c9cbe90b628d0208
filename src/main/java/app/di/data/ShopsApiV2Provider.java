/*
 * Dagger factory that produces a ShopApi from the injected Retrofit via create. Because get()
 * repeats the provider lookup and create each time, the proxy's base URL and converters always
 * match the Retrofit that provider currently returns, and the RetrofitModule is only null-checked.
 */
package app.di.data;

import app.api.ShopApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ShopsApiV2Provider implements Factory<ShopApi> {
    public final RetrofitModule module;
    public final Provider<Retrofit> clientProvider;

    public ShopsApiV2Provider(RetrofitModule module, Provider<Retrofit> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public ShopApi get() {
        // Creates the service from the Retrofit instance
        Retrofit retrofit = clientProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        ShopApi api = retrofit.create(ShopApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(ShopsApiV2::class.java)");
        return api;
    }
}
