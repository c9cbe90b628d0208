/*
 * Dagger factory that supplies an OrderApi created by the injected Retrofit, calling create anew
 * on every get() so this class reuses no proxy. The RetrofitModule is null-checked but unused, and
 * a null Retrofit or create result throws before anything is returned.
 */
package app.di.data;

import app.api.OrderApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class OrdersApiV2Provider implements Factory<OrderApi> {
    public final RetrofitModule module;
    public final Provider<Retrofit> clientProvider;

    public OrdersApiV2Provider(RetrofitModule module, Provider<Retrofit> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public OrderApi get() {
        // Creates the service from the Retrofit instance
        Retrofit retrofit = clientProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        OrderApi api = retrofit.create(OrderApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(OrdersApiV2::class.java)");
        return api;
    }
}
