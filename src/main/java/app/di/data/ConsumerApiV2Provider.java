package app.di.data;

import app.api.ConsumerApiV2;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() asks the injected Retrofit for a ConsumerApiV2 implementation; the service shares
 * that Retrofit's base URL and converters.
 */
public final class ConsumerApiV2Provider implements Factory<ConsumerApiV2> {
    public final NetworkModule module;
    public final Provider<Retrofit> clientProvider;

    public ConsumerApiV2Provider(NetworkModule module, Provider<Retrofit> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public ConsumerApiV2 get() {
        // Creates the service from the Retrofit instance
        return (ConsumerApiV2) b.c.b.a.a.R(module, clientProvider.get(), "retrofit", ConsumerApiV2.class,
                "retrofit.create(ConsumerApiV2::class.java)");
    }
}
