package app.di.data;

import app.api.OrdersApiV2;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() asks the injected Retrofit for an OrdersApiV2 implementation; the service shares that
 * Retrofit's configuration.
 */
public final class OrdersApiV2Provider implements Factory<OrdersApiV2> {
    public final NetworkModule module;
    public final Provider<Retrofit> clientProvider;

    public OrdersApiV2Provider(NetworkModule module, Provider<Retrofit> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public OrdersApiV2 get() {
        // Creates the service from the Retrofit instance
        return (OrdersApiV2) b.c.b.a.a.R(module, clientProvider.get(), "retrofit", OrdersApiV2.class,
                "retrofit.create(OrdersApiV2::class.java)");
    }
}
