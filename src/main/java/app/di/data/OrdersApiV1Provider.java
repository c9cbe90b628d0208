package app.di.data;

import app.api.OrdersApiV1;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() asks the injected Retrofit for an OrdersApiV1 implementation; the service shares that
 * Retrofit's configuration.
 */
public final class OrdersApiV1Provider implements Factory<OrdersApiV1> {
    public final NetworkModule module;
    public final Provider<Retrofit> clientProvider;

    public OrdersApiV1Provider(NetworkModule module, Provider<Retrofit> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public OrdersApiV1 get() {
        // Creates the service from the Retrofit instance
        return (OrdersApiV1) b.c.b.a.a.R(module, clientProvider.get(), "retrofit", OrdersApiV1.class,
                "retrofit.create(OrdersApiV1::class.java)");
    }
}
