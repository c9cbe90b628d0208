package app.di.data;

import app.api.ConsumerApiV1;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() asks the injected Retrofit for a ConsumerApiV1 implementation; the service shares
 * that Retrofit's base URL and converters.
 */
public final class ConsumerApiV1Provider implements Factory<ConsumerApiV1> {
    public final NetworkModule module;
    public final Provider<Retrofit> clientProvider;

    public ConsumerApiV1Provider(NetworkModule module, Provider<Retrofit> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public ConsumerApiV1 get() {
        // Creates the service from the Retrofit instance
        return (ConsumerApiV1) b.c.b.a.a.R(module, clientProvider.get(), "retrofit", ConsumerApiV1.class,
                "retrofit.create(ConsumerApiV1::class.java)");
    }
}
