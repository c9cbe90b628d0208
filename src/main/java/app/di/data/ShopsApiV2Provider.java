package app.di.data;

import app.api.ShopsApiV2;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() asks the injected Retrofit for a ShopsApiV2 implementation; the service shares that
 * Retrofit's configuration.
 */
public final class ShopsApiV2Provider implements Factory<ShopsApiV2> {
    public final NetworkModule module;
    public final Provider<Retrofit> clientProvider;

    public ShopsApiV2Provider(NetworkModule module, Provider<Retrofit> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public ShopsApiV2 get() {
        // Creates the service from the Retrofit instance
        return (ShopsApiV2) b.c.b.a.a.R(module, clientProvider.get(), "retrofit", ShopsApiV2.class,
                "retrofit.create(ShopsApiV2::class.java)");
    }
}
