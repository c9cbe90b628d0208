/*
 * Dagger factory whose get() turns the injected Retrofit into an OrderRateApi. The provider is
 * queried for Retrofit on each call and create is invoked each time, while the RetrofitModule only
 * has to be non-null.
 */
package app.di.data;

import app.api.OrderRateApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class OrdersApiV1Provider implements Factory<OrderRateApi> {
    public final RetrofitModule module;
    public final Provider<Retrofit> clientProvider;

    public OrdersApiV1Provider(RetrofitModule module, Provider<Retrofit> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public OrderRateApi get() {
        // Creates the service from the Retrofit instance
        Retrofit retrofit = clientProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit throws here if OrderRateApi is not an interface.
        OrderRateApi api = retrofit.create(OrderRateApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(OrdersApiV1::class.java)");
        return api;
    }
}
